package cannabis;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

/**
 * Medical cannabis coverage: a list whose footer carries the coverage lines and the form link.
 */
public class MedicalCannabisFragment extends BaseListWithFooterFragment {
    public static final int DEFAULT_STATE = 0;
}
