package com.callevex.durack;

import java.util.Random;

/**
 * The game's random source.
 */
public class MyRandom extends Random {
}
