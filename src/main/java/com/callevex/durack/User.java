/*
 * Plays nothing itself: each request only writes the status line, and the card arrives later as a
 * tap that ActivityMain.onClick passes to move.
 */
package com.callevex.durack;

import com.callevex.durack.activities.ActivityMain;

import java.util.List;

/**
 * The person at the screen: each move waits for a tap, and the status line says what is wanted.
 */
public class User extends ParentClass {

	public User(int whoIs, List<Card> table, Pack currPack, ActivityMain MainFrame)
	{
		super(whoIs, table, currPack, MainFrame);
	}

	@Override
	public String getName()
	{
		return currentFrame.getString(whoIs == 0 ? R.string.player_1 : R.string.player_2);
	}

	private void ask(int wanted)
	{
		// For example Player 1: throw up or beaten.
		currentFrame.tvStatus.setText(getName() + ": " + currentFrame.getString(wanted));
	}

	@Override
	public void doCourse(ParentInterface Otherpl)
	{
		ask(R.string.your_move);
	}

	@Override
	public void doBeatOff()
	{
		ask(R.string.beat_off);
	}

	@Override
	public void throwUp()
	{
		ask(R.string.throw_up);
	}

	@Override
	public void showCards()
	{
		for (Card currentCard : cards)
		{
			currentCard.setShirt(false);
			// Clearing isOwner lets taps on these cards reach move.
			currentCard.isOwner = false;
		}
	}
}
