/*
 * Prints the main screen after a full Robolectric start by walking the window's views depth-first
 * and writing each visible TextView as "id: text".
 */
package com.belnorel.plsimulator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, from its launcher activity and prints what the
 * main screen shows. Run by the README's start command; `mvn test` skips it by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // Views without an id print with an empty name, since getResourceEntryName needs a
            // real id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        }
        // Recurses into every child so nested rows are reached; invisible groups are still walked,
        // only their texts are filtered.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
