/*
 * Declares what the game expects of each player: hand access, dealing, taking table cards and
 * round flags. ParentClass leaves getName, doCourse, doBeatOff, throwUp and showCards to
 * subclasses.
 */
package com.callevex.durack;

import java.util.List;

public interface ParentInterface {

	public String getName();
	public void doCourse(ParentInterface Otherpl);
	public void doBeatOff();
	public void throwUp();
	public void throwCards(int Length);
	public void acceptCards();
	public void showCards();
	void clearCards();
	public List<Card> getcards(); 
	public void setoutgame(boolean State);
	public void setgive(boolean State);
	public void settake(boolean State);
	public boolean getoutgame();
	public boolean getgive();
	public boolean gettake();	
}
