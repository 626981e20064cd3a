/*
 * Numbers five entries from 0 to 4 in alphabetical name order.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface menuScene_tp {

    int LOGO_ID=0;
    int SOUND_OFF_ID=1;
    int SOUND_ON_ID=2;
    int START_BTN_ID=3;
    int START_CHANGE_BTN_ID=4;
}
