/*
 * Routes a tap in the settings page's overflow menu: only the first entry, position 0, does
 * anything, opening the clean activity through the host.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener
        implements AdapterView.OnItemClickListener {
    final MenuClickListener parent;

    MenuItemClickListener(MenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position,
                            long id) {
        switch (position) {
            case 0:
                this.parent.host.openCleanActivity();
        }
    }
}
