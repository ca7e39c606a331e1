/*
 * Runs one player's hand in a Durak card game. The constructor deals six cards from the end of the
 * shared pack list, sorts them with a trump-aware comparator and shows them on the user or bot
 * panel of the main activity. throwCards refills the hand from the pack and acceptCards moves the
 * table cards into it. Both end in sortCards, which redraws the panel and the remaining pack
 * count. Whether a card is face down depends on whoIs and the activity's gameMode, and the move
 * logic is left to subclasses.
 */
package com.callevex.durack;

import android.util.Log;
import android.view.View;

import com.callevex.durack.activities.ActivityMain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ParentClass implements ParentInterface {
	
	boolean outgame = false;
	boolean give = false;
	boolean take = false;
	
	/**
	 * 0 puts the hand on the user panel with every card face up; any other value is treated as a
	 * bot hand.
	 */
	int whoIs;
	
	protected List<Card> cards;
	Functions functions;
	protected ActivityMain currentFrame;
	MyComparator comparator;
	MyRandom random;
	List<Card> tempPlayer;
	protected Pack currentPack;
	protected List<Card> currentTable;

	ParentClass(int whoIs, List<Card> table, Pack currPack, ActivityMain MainFrame)
	{
		this.whoIs = whoIs;
		// pack and frame are assigned before dealing because takeCardfromPack reads both; the pack
		// needs at least six cards here or get(size-1) fails.
		cards = new MyPlayerList<Card>(whoIs);
		functions = new Functions(table, currPack.getTrump());
		currentFrame = MainFrame;
		comparator = new MyComparator(currPack.getTrump());
		random = new MyRandom();
		tempPlayer = new ArrayList<Card>();
		currentPack = currPack;
		currentTable = table;
		takeCardfromPack(6);
		sortCards();
	}
	
	@Override
	public void clearCards()
	{
		cards.clear();
	}
	
	private void takeCardfromPack(int numbers)
	{
		for (int i = 0; i < numbers; i++)
		{
			// The last element of the pack list serves as the top card, and it is removed after
			// being added to the hand.
			Card currentCard = currentPack.getPack().get(currentPack.getPack().size()-1);
			if (whoIs == 0)
			{
				currentCard.setShirt(false);
				currentCard.isOwner = false;
			} else {
				// Bot cards are hidden (shirt shown, isOwner set) only in gameMode 0; in any other
				// mode they are dealt face up.
				if (currentFrame.gameMode != 0)
				{
					currentCard.setShirt(false);
					currentCard.isOwner = false;
				} else {
					currentCard.setShirt(true);
					currentCard.isOwner = true;
				}
			}
				cards.add(currentPack.getPack().get(currentPack.getPack().size()-1));
				currentPack.getPack().remove(currentCard);
		}
	}

	private void sortCards() {   
		 
		List<Card> Temporary = new ArrayList<Card>();
		for (Card CurrentCard : cards)
		{
			Temporary.add(CurrentCard);
		}
		// The sorted copy gives each card's target index, and the loop below moves cards in the
		// live list one by one to match it.
		Collections.sort(Temporary, comparator);
		for (Card CurrentCard : Temporary)
		{
			int indexOfEndPoint = Temporary.indexOf(CurrentCard);
			if (Temporary.indexOf(CurrentCard) != cards.indexOf(CurrentCard))
			{
				int j = 0;
				List<Card> TempMoveCards = new ArrayList<Card>();
				for (Card OtherCard : cards)
				{
					OtherCard.bringToFront();
					if (j > indexOfEndPoint)
						TempMoveCards.add(OtherCard);
					if (j == indexOfEndPoint)
					{
						TempMoveCards.add(OtherCard);
						OtherCard.bringToFront();
					}
					j++;
				}
				cards.remove(CurrentCard);
				// Example: cards [A,B,C] sorted to [C,A,B]; C is removed and inserted at 0, giving
				// [C,A,B], and later cards already match.
				cards.add(indexOfEndPoint, CurrentCard);
			}
		}   
		if (whoIs == 0)
			currentFrame.addToUserPanel(cards, currentFrame.fields[0]);
		else
			currentFrame.addToBotPanel(cards, currentFrame.fields[0]);
		currentFrame.tvCardCount.setText(Integer.toString(currentPack.getPack().size()));
		
		// The pack counter is hidden once the pack is empty, so it never shows 0.
		if (currentPack.getPack().size() == 0)
			currentFrame.tvCardCount.setVisibility(View.INVISIBLE);
		else 
			currentFrame.tvCardCount.setVisibility(View.VISIBLE);
    } 
	
	@Override
	public void throwCards(int takeMax)
	{
		int currentToken = 0;
		if (cards.size()<6)
		{
			// Draws until the hand has six cards or takeMax cards were taken; with 3 cards and
			// takeMax 2 the hand ends at 5. An empty pack just skips draws.
			for (int i = cards.size(); (i < 6) && (currentToken != takeMax); i++ )
			{
				if (currentPack.getPack().isEmpty() == false)
				{
					Card currentCard = currentPack.getPack().get(currentPack.getPack().size()-1);
					if (whoIs == 0)
					{
						currentCard.setShirt(false);
						currentCard.isOwner = false;
						cards.add(currentCard);
					} 
					else 
					{
							currentCard.setShirt(currentFrame.gameMode == 0);
							currentCard.isOwner = currentFrame.gameMode == 0;
							cards.add(currentCard);
					}
					currentToken++;
					currentPack.getPack().remove(currentCard);
				}
			}
		}	
		// Sorting and redrawing happen even when no card was drawn.
		sortCards();
	}
	
	@Override
	public void acceptCards()
	{
		for (Card currentCard : currentTable)
		{
			if (whoIs == 0)
			{
				currentCard.setShirt(false);
				currentCard.isOwner = false;
				// Runs once per table card, so with an empty table the game field is not cleared.
				currentFrame.clearGameField();
			} 
			else 
			{
				currentCard.setShirt(currentFrame.gameMode == 0);
				currentCard.isOwner = currentFrame.gameMode == 0;
				currentFrame.clearGameField();
			}
			cards.add(currentCard);
		}
		// The table list is emptied only after the loop, because removing while iterating it would
		// throw.
		currentTable.clear();
		sortCards();
	}
	
	@Override
	public List<Card> getcards(){
		return cards;
	}
	
	@Override
	public void setoutgame(boolean State)
	{
		Log.d("DURAK", "setoutgame() = "+State);
		outgame = State;
	}
	@Override
	public void setgive(boolean State)
	{
		give = State;
	}
	@Override
	public void settake(boolean State)
	{
		take = State;
	}
	@Override
	public boolean getoutgame()
	{
		return outgame;
	}
	@Override
	public boolean getgive()
	{
		return give;
	}
	@Override
	public boolean gettake()
	{
		return take;
	}
}
