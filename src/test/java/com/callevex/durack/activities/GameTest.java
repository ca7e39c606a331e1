/*
 * Plays whole rounds through taps and button clicks in Robolectric. deal rigs both hands from
 * short specs that card resolves relative to trump, so the tests pass whatever the shuffle gives.
 * Bot answers inside the tap, so each assertion sees the state after Android's reply.
 */
package com.callevex.durack.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevex.durack.Card;
import com.callevex.durack.MyComparator;
import com.callevex.durack.ParentInterface;
import com.callevex.durack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    static ActivityMain game(int mode) {
        // setup runs onCreate, so the game is already dealt and waiting for player 0's lead.
        return Robolectric.buildActivity(ActivityMain.class, new Intent().putExtra("gameMode", mode)).setup().get();
    }

    /** A card by suit (t trump, a b c the others) and rank (6789TJQKA), wherever it lies. */
    private static Card card(ActivityMain game, String spec) {
        // Looks in the table, the pack and both hands, so a card is found wherever it lies.
        for (List<Card> cards : List.of(game.table, game.pack.getPack(), game.players[0].getcards(), game.players[1].getcards())) {
            for (Card card : cards) {
                // The letter counts suits from trump: with trump 2, a7 is suit 3 rank 7, and bA is
                // suit 0 rank 14.
                if (card.suit == (game.pack.getTrump() + "tabc".indexOf(spec.charAt(0))) % 4
                        && card.rank == "6789TJQKA".indexOf(spec.charAt(1)) + 6) {
                    return card;
                }
            }
        }
        throw new AssertionError(spec);
    }

    /** Puts both hands back on the pack and gives each player the cards named, face up. */
    private static void deal(ActivityMain game, String... hands) {
        for (ParentInterface player : game.players) {
            // Hands go back first so every card is in the pack before the new hands are taken.
            game.pack.getPack().addAll(player.getcards());
            player.getcards().clear();
        }
        for (int i = 0; i < 2; i++) {
            for (String spec : hands[i].split(" ")) {
                Card card = card(game, spec);
                game.pack.getPack().remove(card);
                // isOwner is cleared so taps on either hand reach move, which still checks whose
                // turn it is.
                card.isOwner = false;
                // Hands keep spec order, unsorted, so Bot leads and answers with the first fitting
                // card named.
                game.players[i].getcards().add(card);
            }
        }
    }

    private static void tap(ActivityMain game, String spec) {
        card(game, spec).performClick();
    }

    private static String status(ActivityMain game) {
        return game.tvStatus.getText().toString();
    }

    @Test
    public void startScreenOpensEachMode() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        int[] buttons = {R.id.tvMainNewGame, R.id.tvMainPlayWithFriends};
        for (int mode = 0; mode < 2; mode++) {
            start.findViewById(buttons[mode]).performClick();
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
            assertEquals(mode, intent.getIntExtra("gameMode", -1));
        }
    }

    @Test
    public void dealGivesSixSortedCardsEach() {
        ActivityMain game = game(0);
        for (ParentInterface player : game.players) {
            List<Card> sorted = new ArrayList<Card>(player.getcards());
            sorted.sort(new MyComparator(game.pack.getTrump()));
            assertEquals(6, sorted.size());
            assertEquals(sorted, player.getcards());
        }
        assertEquals("24", game.tvCardCount.getText().toString());
        assertTrue(game.players[1].getcards().get(0).isOwner);
    }

    @Test
    public void roundAgainstAndroid() {
        ActivityMain game = game(0);
        // a6 is led; Android beats with a7, its first fitting card, though a9 fits too.
        deal(game, "a6 b6", "a7 a9 cK");
        tap(game, "a6");
        assertEquals(card(game, "a7"), game.table.get(1));
        assertEquals("Player 1: throw up or beaten", status(game));
        // b6 may be thrown up since a 6 is on the table; a9 and cK neither follow suit nor are
        // trump, so Android takes.
        tap(game, "b6");
        // Android can't beat b6 and takes; the same attacker goes on.
        assertTrue(game.players[1].getcards().containsAll(List.of(card(game, "a6"), card(game, "b6"))));
        assertTrue(game.table.isEmpty());
        assertEquals("Player 1: your move", status(game));

        deal(game, "a6", "a7");
        List<Card> pack = game.pack.getPack();
        // The six top cards, at the end of the list, are the ones the user draws.
        List<Card> top = new ArrayList<Card>(pack.subList(pack.size() - 6, pack.size()));
        tap(game, "a6");
        // The user, now empty, draws first; roles swap and Android leads at once.
        game.findViewById(R.id.btnGameBeaten).performClick();
        // The attacker refills first, then Android attacks.
        assertTrue(game.players[0].getcards().containsAll(top));
        assertEquals(1, game.table.size());
        assertEquals("Player 1: beat off or accept", status(game));
    }

    @Test
    public void personTakesWithAccept() {
        ActivityMain game = game(0);
        deal(game, "a6 bA aK", "a7 b6 cA c7");
        game.pack.getPack().clear();
        tap(game, "a6");
        // Android beats a6 with a7, then Beaten clears the table and Android leads b6.
        game.findViewById(R.id.btnGameBeaten).performClick();
        // Android attacks with its lowest card, b6, and throws up cA on bA.
        tap(game, "bA");
        assertEquals(card(game, "cA"), game.table.get(2));
        // The user takes all three cards and Android, still attacking, leads c7.
        game.findViewById(R.id.btnGameAccept).performClick();
        assertTrue(game.players[0].getcards().contains(card(game, "cA")));
        assertEquals(List.of(card(game, "c7")), game.table);
    }

    @Test
    public void tapsTheRulesRefuseChangeNothing() {
        ActivityMain game = game(0);
        deal(game, "a6 aA", "a7 b8");
        // b8 is Android's card, so move ignores it.
        tap(game, "b8");
        assertTrue(game.table.isEmpty());
        tap(game, "a6");
        // Android beat a6 with a7 (b8 neither follows suit nor is trump); no ace is on the table,
        // so aA stays.
        tap(game, "aA");
        assertEquals(2, game.table.size());
        assertTrue(game.players[0].getcards().contains(card(game, "aA")));
    }

    @Test
    public void gameEndsForEachOutcome() {
        // Each row is the user's hand, Android's hand and the final status.
        String[][] games = {{"a6", "b7", "You win!"}, {"a6 b6", "a7", "You lose, Android wins"}, {"a6", "a7", "Draw"}};
        for (String[] hands : games) {
            ActivityMain game = game(0);
            deal(game, hands[0], hands[1]);
            game.pack.getPack().clear();
            // In rows 2 and 3 Android's beat empties its hand, so next ends the round as beaten
            // without a tap.
            tap(game, "a6");
            assertEquals(hands[2], status(game));
        }
        ActivityMain friends = game(1);
        deal(friends, "a6 b6", "a7");
        friends.pack.getPack().clear();
        tap(friends, "a6");
        tap(friends, "a7");
        assertEquals("Player 2 wins!", status(friends));
    }

    @Test
    public void friendsPlayByTapsOnBothHands() {
        ActivityMain game = game(1);
        deal(game, "a6 a8", "aK c9");
        tap(game, "a6");
        game.findViewById(R.id.btnGameAccept).performClick();
        for (Card card : game.players[1].getcards()) {
            assertFalse(card.isOwner);
        }
        tap(game, "a8");
        // c9 doesn't beat a8, so the status stays unchanged.
        tap(game, "c9");
        assertEquals("Player 2: beat off or accept", status(game));
        tap(game, "aK");
        game.findViewById(R.id.btnGameBeaten).performClick();
        assertEquals("Player 2: your move", status(game));
        game.players[1].getcards().get(0).performClick();
        assertEquals("Player 1: beat off or accept", status(game));
    }
}
