/*
 * Builds the 36 cards in suit and rank order, shuffles them once and takes trump from the bottom
 * card at index 0.
 */
package com.callevex.durack;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 36 cards, shuffled. The top is the last index; the bottom card's suit is trump.
 */
public class Pack {

	private final List<Card> pack = new ArrayList<Card>();
	private final int trump;

	public Pack(Context context)
	{
		for (int suit = 0; suit < 4; suit++)
		{
			for (int rank = 6; rank <= 14; rank++)
				pack.add(new Card(context, suit, rank));
		}
		Collections.shuffle(pack, new MyRandom());
		trump = pack.get(0).suit;
	}

	public List<Card> getPack()
	{
		// The live list: ActivityMain and tests change it directly.
		return pack;
	}

	public int getTrump()
	{
		return trump;
	}
}
