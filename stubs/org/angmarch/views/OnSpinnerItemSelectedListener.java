/* Stand-in for NiceSpinner's listener (org.angmarch.views); see NiceSpinner. */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {

    /** position indexes the list given to attachDataSource. */
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
