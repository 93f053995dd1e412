package com.prilano.services.model;

import java.util.ArrayList;

/**
 * An API answer: whether it holds a list, and the list.
 */
public class Contents {

    private boolean result;
    private ArrayList<Content> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Content> getOutput() {
        return output;
    }
}
