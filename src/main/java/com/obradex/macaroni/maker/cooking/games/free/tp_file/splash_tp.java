/*
 * Holds a single id, 0, the only entry in this group.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface splash_tp {

    int SPLASH_ID=0;

}
