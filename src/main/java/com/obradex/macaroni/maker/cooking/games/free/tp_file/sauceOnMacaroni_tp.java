/*
 * Numbers nine entries from 0 to 8 without gaps in alphabetical name order.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface sauceOnMacaroni_tp {

    int BOWL_ID=0;
    int BOWL_COVER_ID=1;
    int BOWL_WITH_SAUCE_ID=2;
    int BREAD_BOWL_MIANBAOXIE_ID=3;
    int BREAD_MIANBAOXIE_ID=4;
    int MIXER_ID=5;
    int NEXT_ID=6;
    int SAUCE_IN_BOWL_ID=7;
    int TEXT_ID=8;
}
