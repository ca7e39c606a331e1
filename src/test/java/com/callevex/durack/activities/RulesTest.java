/*
 * Unit checks of the card rules on hand-built cards, and of how many cards throwCards draws in a
 * live game.
 */
package com.callevex.durack.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callevex.durack.Card;
import com.callevex.durack.Functions;
import com.callevex.durack.MyComparator;
import com.callevex.durack.ParentInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static Card card(int suit, int rank) {
        // Card is a view, so it needs a Context; Robolectric's application supplies one.
        return new Card(RuntimeEnvironment.getApplication(), suit, rank);
    }

    @Test
    public void beatsHigherOfTheSuitOrTrumpOnPlainAndThrowsUpARankOnTheTable() {
        List<Card> table = new ArrayList<Card>(List.of(card(0, 10)));
        // Open card clubs 10 with spades as trump.
        Functions functions = new Functions(table, 3);
        assertTrue(functions.beats(card(0, 11)));
        assertFalse(functions.beats(card(0, 9)));
        assertFalse(functions.beats(card(1, 14)));
        assertTrue(functions.beats(card(3, 6)));
        // Now a trump lies last, so only a higher trump beats it; beats reads only the last card.
        table.add(card(3, 10));
        assertTrue(functions.beats(card(3, 11)));
        assertFalse(functions.beats(card(3, 9)));
        assertFalse(functions.beats(card(0, 14)));
        // canThrow scans every table card, so a 10 matches.
        assertTrue(functions.canThrow(card(2, 10)));
        assertFalse(functions.canThrow(card(2, 11)));
    }

    @Test
    public void handOrdersByRankWithTrumpsLast() {
        List<Card> hand = new ArrayList<Card>(List.of(card(3, 6), card(0, 14), card(1, 7)));
        // Weights 29, 56 and 127 give diamonds 7, clubs ace, then the trump spades 6.
        List<Card> sorted = List.of(hand.get(2), hand.get(1), hand.get(0));
        hand.sort(new MyComparator(3));
        assertEquals(sorted, hand);
    }

    @Test
    public void throwCardsDrawsAtMostTakeMax() {
        ActivityMain game = GameTest.game(0);
        ParentInterface user = game.players[0];
        // Leaves two cards; throwCards(3) then draws three, to five, not up to six.
        user.getcards().subList(2, 6).clear();
        user.throwCards(3);
        assertEquals(5, user.getcards().size());
        game.pack.getPack().clear();
        // With the pack empty nothing is drawn and the count is hidden.
        user.throwCards(6);
        assertEquals(5, user.getcards().size());
        assertEquals(View.INVISIBLE, game.tvCardCount.getVisibility());
    }
}
