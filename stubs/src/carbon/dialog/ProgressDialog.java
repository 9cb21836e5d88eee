// Stand-in for the carbon library's (carbon.dialog) ProgressDialog: a dialog showing an indeterminate spinner.
package carbon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
