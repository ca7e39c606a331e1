/*
 * Judges a card against the table list it shares with ActivityMain, so each check sees the cards
 * played so far.
 */
package com.callevex.durack;

import java.util.List;

/**
 * The rules of a move against the table.
 */
public class Functions {

	private final List<Card> table;
	private final int trump;

	public Functions(List<Card> table, int trump)
	{
		this.table = table;
		this.trump = trump;
	}

	/** Whether card beats the open card, the last one on the table. */
	public boolean beats(Card card)
	{
		Card open = table.get(table.size() - 1);
		// Trump 3, clubs 10 open: clubs jack and spades 6 beat, diamonds ace doesn't; an empty
		// table throws.
		return card.suit == open.suit ? card.rank > open.rank : card.suit == trump;
	}

	/** Whether card may be thrown up: its rank is already on the table. */
	public boolean canThrow(Card card)
	{
		for (Card onTable : table)
		{
			if (onTable.rank == card.rank)
				return true;
		}
		return false;
	}
}
