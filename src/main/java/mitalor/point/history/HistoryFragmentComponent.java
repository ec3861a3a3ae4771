package mitalor.point.history;

/**
 * Injects the members of {@link PointHistoryFragment}.
 */
public interface HistoryFragmentComponent {
    /**
     * Called from HistoryFragmentBase.inject on the first attach only.
     */
    void injectMitalorPointHistoryFragment(
            PointHistoryFragment injectedInstance
    );
}
