/*
 * Bundles a dialog's settings (context, texts, icon, listener, theme, cancelability) into public
 * fields that DialogConfigBuilder fills once. The builder takes the Context in its constructor,
 * and build() copies every builder field except view into a new config. The fields stay public, so
 * holders can still reassign them after build.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.net.core.api.base.dialog.AdConfig;

public class DialogConfig implements AdConfig {

    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;

    /**
     * The constructor always overwrites this initialiser with the builder's value, and the builder
     * defaults to false. A built config is therefore cancelable only after setCancelable(true).
     */
    public boolean cancelable = true;
    public Drawable icon;
    public DialogListener listener;
    public int theme;

    private DialogConfig(DialogConfigBuilder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.cancelable = builder.cancelable;
        this.icon = builder.icon;
        this.listener = builder.listener;
        this.theme = builder.theme;
    }

    /**
     * Nothing in this class calls these methods; it only carries the listener reference in the
     * listener field.
     */
    public interface DialogListener {
        void onShow(DialogInterface dialog);

        void onCancel(DialogInterface dialog);

        void onDismiss(DialogInterface dialog);
    }

    /**
     * Builder fields start at Java defaults (null, 0, false). theme and view are public, so they
     * can be assigned directly as well as through setTheme.
     */
    public static final class DialogConfigBuilder {
        public View view;
        public int theme;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private boolean cancelable;
        private Drawable icon;
        private DialogListener listener;
        private Context context;

        public DialogConfigBuilder(Context context) {
            this.context = context;
        }

        public DialogConfigBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public DialogConfigBuilder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public DialogConfigBuilder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        public DialogConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogConfigBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig build() {
            return new DialogConfig(this);
        }

        public DialogConfigBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogConfigBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogConfigBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }
    }
}
