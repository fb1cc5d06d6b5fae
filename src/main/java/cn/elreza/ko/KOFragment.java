/*
 * Support-library Fragment subclass that adds nothing beyond a class-level logger.
 */
package cn.elreza.ko;

import android.support.v4.app.Fragment;

import cn.elreza.ko.log.Logger;

public class KOFragment extends Fragment {
    private static final Logger logger = Logger.getLogger(KOFragment.class);
}
