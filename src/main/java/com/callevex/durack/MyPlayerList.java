/*
 * A plain ArrayList that adds no behaviour of its own.
 */
package com.callevex.durack;

import java.util.ArrayList;

/**
 * A player's hand; whoIs is the player's index.
 */
public class MyPlayerList<E> extends ArrayList<E> {

	public MyPlayerList(int whoIs)
	{
	}
}
