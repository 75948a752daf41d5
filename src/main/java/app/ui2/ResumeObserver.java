/*
 * Lifecycle observer that counts how many times its owner resumes, storing the count in a Compose
 * int state. Both variants behave the same. Starting from 0, two resumes leave the value at 2.
 */
package app.ui2;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int variant;
    /**
     * Declared as IntState but cast to MutableIntState when a resume arrives. A state that is not
     * mutable throws ClassCastException at the first ON_RESUME.
     */
    public final IntState state;

    public ResumeObserver(int i, IntState intState) {
        this.variant = i;
        this.state = intState;
    }

    // Bumps the state by one each time the owner resumes.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = this.variant;
        IntState intState = this.state;
        switch (i) {
            case 0:
                // Every other event leaves the value unchanged, including create, pause and stop.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MutableIntState) intState).setIntValue(((MutableIntState) intState).getIntValue() + 1);
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MutableIntState) intState).setIntValue(((MutableIntState) intState).getIntValue() + 1);
                    return;
                }
                return;
        }
    }
}
