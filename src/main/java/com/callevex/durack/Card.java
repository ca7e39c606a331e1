/*
 * A card's view that keeps its suit and rank fixed and switches its image between the back and a
 * face drawable found by name at runtime.
 */
package com.callevex.durack;

import android.content.Context;
import android.widget.ImageView;

/**
 * A card's view: suit 0-3 (clubs, diamonds, hearts, spades) and rank 6-14 (jack 11 to ace 14).
 */
public class Card extends ImageView {

	static final String[] SUITS = {"clubs", "diamonds", "hearts", "spades"};

	public final int suit;
	public final int rank;
	/** Set while the card lies face down: a tap on it does nothing. */
	public boolean isOwner;

	public Card(Context context, int suit, int rank)
	{
		super(context);
		this.suit = suit;
		this.rank = rank;
		setScaleType(ScaleType.FIT_XY);
		// Every new card starts face down.
		setShirt(true);
	}

	/**
	 * Shows the back (card_shirt) or the face, drawable cadr_<suit>_<rank>.
	 */
	public void setShirt(boolean State)
	{
		// Ranks 11 to 14 take one letter of jqka: suit 2, rank 12 gives cadr_hearts_q, while rank
		// 10 gives cadr_hearts_10.
		String face = "cadr_" + SUITS[suit] + "_" + (rank > 10 ? "jqka".substring(rank - 11, rank - 10) : rank);
		setImageResource(State ? R.drawable.card_shirt
				: getResources().getIdentifier(face, "drawable", getContext().getPackageName()));
	}
}
