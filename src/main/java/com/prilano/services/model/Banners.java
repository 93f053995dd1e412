package com.prilano.services.model;

import java.util.ArrayList;

/**
 * An API answer: whether it holds a list, and the list.
 */
public class Banners {

    private boolean result;
    private ArrayList<Banner> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Banner> getOutput() {
        return output;
    }
}
