package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AndroidX AppCompat library's AlertDialog, which no registry here serves: the
 * framework's AlertDialog shows the dialog, and its show, setCancelable and cancel are used as
 * they are.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Wraps the view in a framework AlertDialog, unlike AppCompat's, which extends
         * AppCompatDialog.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setView(view);
            return dialog;
        }
    }
}
