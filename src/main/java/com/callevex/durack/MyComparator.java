/*
 * Sorts cards by a single weight.
 */
package com.callevex.durack;

import java.util.Comparator;

/**
 * Orders a hand by rank with trumps last.
 */
public class MyComparator implements Comparator<Card> {

	private final int trump;

	public MyComparator(int trump)
	{
		this.trump = trump;
	}

	@Override
	public int compare(Card first, Card second)
	{
		return Integer.compare(weight(first), weight(second));
	}

	private int weight(Card card)
	{
		// Plain weights reach at most 59 and trumps start at 124, so every trump sorts last; with
		// trump 3, spades 6 weighs 127 and clubs ace 56.
		return (card.suit == trump ? 100 : 0) + card.rank * 4 + card.suit;
	}
}
