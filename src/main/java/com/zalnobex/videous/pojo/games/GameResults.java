/*
 * Integer codes for a game's outcome, held as annotation constants.
 */
package com.zalnobex.videous.pojo.games;

public @interface GameResults {
    int  WON =0;
    int LOST =1;
    int DRAW =2;
}
