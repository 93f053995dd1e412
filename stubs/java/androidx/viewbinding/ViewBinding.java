/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry serves at a version this build
 * can take: the one member that the binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {

    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
