package com.prilano.services.model;

import java.util.ArrayList;

/**
 * An API answer: whether it holds a list, and the list.
 */
public class ArrayNews {

    private boolean result;
    private ArrayList<News> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<News> getOutput() {
        return output;
    }
}
