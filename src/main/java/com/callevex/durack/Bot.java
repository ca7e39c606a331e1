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

	@Override
	public void doBeatOff()
	{
		for (Card currentCard : cards)
		{
			if (f.beats(currentCard))
			{
				currentFrame.move(currentCard);
				return;
			}
		}
		currentFrame.accept();
	}

	@Override
	public void throwUp()
	{
		for (Card currentCard : cards)
		{
			if (f.canThrow(currentCard))
			{
				currentFrame.move(currentCard);
				return;
			}
		}
		currentFrame.beaten();
	}

	@Override
	public void showCards()
	{
		for (Card currentCard : cards)
			currentCard.setShirt(false);
	}
}
