/*
 * Plays without taps: it leads with the first card of its hand and, to defend or throw up, plays
 * the first card in hand order that Functions allows, or else takes or says beaten. Each play goes
 * through ActivityMain.move.
 */
package com.callevex.durack;

import com.callevex.durack.activities.ActivityMain;

import java.util.List;

/**
 * The Android opponent. Its hand is sorted lowest first, so it plays the lowest card that fits.
 */
public class Bot extends ParentClass {

	public Bot(int whoIs, List<Card> table, Pack currPack, ActivityMain MainFrame)
	{
		super(whoIs, table, currPack, MainFrame);
	}

	@Override
	public String getName()
	{
		return currentFrame.getString(R.string.android);
	}

	@Override
	public void doCourse(ParentInterface Otherpl)
	{
		currentFrame.move(cards.get(0));
	}

	/** Plays the lowest card that beats, or that may be thrown up; false when none fits. */
	private boolean playLowest(boolean beat)
	{
		for (Card currentCard : cards)
		{
			if (beat ? functions.beats(currentCard) : functions.canThrow(currentCard))
			{
				// move runs the following turns before it returns.
				currentFrame.move(currentCard);
				return true;
			}
		}
		return false;
	}

	@Override
	public void doBeatOff()
	{
		if (!playLowest(true))
			currentFrame.accept();
	}

	@Override
	public void throwUp()
	{
		if (!playLowest(false))
			currentFrame.beaten();
	}

	@Override
	public void showCards()
	{
		// Unlike User.showCards, isOwner is left as it is.
		for (Card currentCard : cards)
			currentCard.setShirt(false);
	}
}
