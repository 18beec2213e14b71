package com.naver.gfpsdk;

/*
 * ad statuses
 * */
public enum GfpAd$LoadStat {
    /**
     * States an ad moves through; DESTROYED is reached from any of the others.
     */
    IDLE,       // initial status, no ad request tried yet
    LOADING,    // ad requested
    LOADED,     // ad loaded
    ERROR,      // ad load failed
    DESTROYED,  // ad instance is prepared for disposal
}
