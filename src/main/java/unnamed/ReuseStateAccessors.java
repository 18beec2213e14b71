/*
 * Exposes a set of int constants from ReuseStates through instance getters. Each getter copies its
 * static field into a local and returns it, with no arguments and no instance state. The value is
 * read from ReuseStates at call time. Since no instance field exists, every instance returns the
 * same values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReuseStateAccessors {
    /**
     * The DefaultConstructorMarker argument is ignored and nothing is stored.
     */
    public ReuseStateAccessors(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * REUSED is read on each call rather than captured at construction.
     */
    public final int getReused_NjRlDlw() {
        int reused_NjRlDlw;
        reused_NjRlDlw = ReuseStates.REUSED;
        return reused_NjRlDlw;
    }

    /**
     * This getter and the next five return the deactivation-related constants, all in the same
     * read-then-return form.
     */
    public final int getDeactivateOutOfFrame_NjRlDlw() {
        int deactivateOutOfFrame_NjRlDlw;
        deactivateOutOfFrame_NjRlDlw = ReuseStates.DEACTIVATE_OUT_OF_FRAME;
        return deactivateOutOfFrame_NjRlDlw;
    }

    public final int getDeactivateOutOfFrameCancelled_NjRlDlw() {
        int deactivateOutOfFrameCancelled_NjRlDlw;
        deactivateOutOfFrameCancelled_NjRlDlw = ReuseStates.DEACTIVATE_OUT_OF_FRAME_CANCELLED;
        return deactivateOutOfFrameCancelled_NjRlDlw;
    }

    public final int getReuseSyncDeactivation_NjRlDlw() {
        int reuseSyncDeactivation_NjRlDlw;
        reuseSyncDeactivation_NjRlDlw = ReuseStates.REUSE_SYNC_DEACTIVATION;
        return reuseSyncDeactivation_NjRlDlw;
    }

    public final int getReuseForceSyncDeactivation_NjRlDlw() {
        int reuseForceSyncDeactivation_NjRlDlw;
        reuseForceSyncDeactivation_NjRlDlw = ReuseStates.REUSE_FORCE_SYNC_DEACTIVATION;
        return reuseForceSyncDeactivation_NjRlDlw;
    }

    /**
     * Deactivation can be scheduled out of frame or routed via the host; these two constants stand
     * apart from the synchronous variants above.
     */
    public final int getReuseScheduleOutOfFrameDeactivation_NjRlDlw() {
        int reuseScheduleOutOfFrameDeactivation_NjRlDlw;
        reuseScheduleOutOfFrameDeactivation_NjRlDlw = ReuseStates.REUSE_SCHEDULE_OUT_OF_FRAME_DEACTIVATION;
        return reuseScheduleOutOfFrameDeactivation_NjRlDlw;
    }

    public final int getReuseDeactivationViaHost_NjRlDlw() {
        int reuseDeactivationViaHost_NjRlDlw;
        reuseDeactivationViaHost_NjRlDlw = ReuseStates.REUSE_DEACTIVATION_VIA_HOST;
        return reuseDeactivationViaHost_NjRlDlw;
    }

    /**
     * The four getters from here on return the paused-state constants: apply, cancel
     * precomposition, pause and resume.
     */
    public final int getApplyPaused_NjRlDlw() {
        int applyPaused_NjRlDlw;
        applyPaused_NjRlDlw = ReuseStates.APPLY_PAUSED;
        return applyPaused_NjRlDlw;
    }

    public final int getCancelPausedPrecomposition_NjRlDlw() {
        int cancelPausedPrecomposition_NjRlDlw;
        cancelPausedPrecomposition_NjRlDlw = ReuseStates.CANCEL_PAUSED_PRECOMPOSITION;
        return cancelPausedPrecomposition_NjRlDlw;
    }

    public final int getPausePaused_NjRlDlw() {
        int pausePaused_NjRlDlw;
        pausePaused_NjRlDlw = ReuseStates.PAUSE_PAUSED;
        return pausePaused_NjRlDlw;
    }

    public final int getResumePaused_NjRlDlw() {
        int resumePaused_NjRlDlw;
        resumePaused_NjRlDlw = ReuseStates.RESUME_PAUSED;
        return resumePaused_NjRlDlw;
    }

    /**
     * The subcompose constants start here and include the pausable, new, force-reuse and
     * precompose-map cases.
     */
    public final int getSubcomposePausable_NjRlDlw() {
        int subcomposePausable_NjRlDlw;
        subcomposePausable_NjRlDlw = ReuseStates.SUBCOMPOSE_PAUSABLE;
        return subcomposePausable_NjRlDlw;
    }

    public final int getSubcompose_NjRlDlw() {
        int subcompose_NjRlDlw;
        subcompose_NjRlDlw = ReuseStates.SUBCOMPOSE;
        return subcompose_NjRlDlw;
    }

    public final int getSubcomposeNew_NjRlDlw() {
        int subcomposeNew_NjRlDlw;
        subcomposeNew_NjRlDlw = ReuseStates.SUBCOMPOSE_NEW;
        return subcomposeNew_NjRlDlw;
    }

    /**
     * Returned in the same way as its neighbours; nothing links it to the subcompose getters
     * beyond the shared class.
     */
    public final int getTookFromPrecomposeMap_NjRlDlw() {
        int tookFromPrecomposeMap_NjRlDlw;
        tookFromPrecomposeMap_NjRlDlw = ReuseStates.TOOK_FROM_PRECOMPOSE_MAP;
        return tookFromPrecomposeMap_NjRlDlw;
    }

    public final int getSubcomposeForceReuse_NjRlDlw() {
        int subcomposeForceReuse_NjRlDlw;
        subcomposeForceReuse_NjRlDlw = ReuseStates.SUBCOMPOSE_FORCE_REUSE;
        return subcomposeForceReuse_NjRlDlw;
    }

    /**
     * The final two getters return the slot-to-reused constants, one for each of the two
     * triggering callbacks.
     */
    public final int getSlotToReusedFromOnDeactivate_NjRlDlw() {
        int slotToReusedFromOnDeactivate_NjRlDlw;
        slotToReusedFromOnDeactivate_NjRlDlw = ReuseStates.SLOT_TO_REUSED_FROM_ON_DEACTIVATE;
        return slotToReusedFromOnDeactivate_NjRlDlw;
    }

    public final int getSlotToReusedFromOnReuse_NjRlDlw() {
        int slotToReusedFromOnReuse_NjRlDlw;
        slotToReusedFromOnReuse_NjRlDlw = ReuseStates.SLOT_TO_REUSED_FROM_ON_REUSE;
        return slotToReusedFromOnReuse_NjRlDlw;
    }
}
