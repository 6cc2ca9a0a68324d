// Stand-in for Compose UI autofill event carrying AutofillValue.
package unnamed;

import android.view.autofill.AutofillValue;


public class AutofillEvent {
    public AutofillValue value;
}
