package unnamed

// Runs one of several small actions, chosen by [kind], on the three captured arguments.
class DeferredAction : () -> Any? {
    /**
     * Selects the branch that invoke runs; 0 to 23 each have a branch, and any other value falls
     * through to the last one.
     */
    @JvmField
    val kind: Int
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val arg3: Any?

    // The FragmentNavigator constructor (kind 5) is left out: its parameter types are
    // navigation-fragment internals that exist nowhere, and only that library called it.

    /**
     * The kind is the second parameter, not the first; arg1, arg2 and arg3 keep the order in which
     * they are passed.
     */
    constructor(arg1: Any?, kind: Int, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Each branch casts the three arguments to the types it expects, so a kind paired with
     * arguments of other types fails with ClassCastException.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // A library lambda over obfuscated classes (as0) that exist nowhere in source or served form.
            0 -> throw IllegalStateException("kind 0: an obfuscated library's own lambda, not used by this app")
            // Room's connection-manager open lambda: it reads Room's internal (obfuscated) members.
            1 -> throw IllegalStateException("kind 1: androidx.room's own lambda, not used by this app")
            // Compose foundation's bring-into-view lambda: BringIntoViewResponderNode is internal.
            2 -> throw IllegalStateException("kind 2: Compose's own lambda, not used by this app")
            // A library lambda over obfuscated classes (ny1, gv9) that exist nowhere.
            3 -> throw IllegalStateException("kind 3: an obfuscated library's own lambda, not used by this app")
            // PagingList, PagedResult and LoadState exist nowhere in this version; nothing constructs kind 4.
            4 -> throw IllegalStateException("kind 4: an older lambda of PagingList, not used by this app")
            // FragmentNavigator's view-model-cleared lambda: its classes are internal (obfuscated).
            5 -> throw IllegalStateException("kind 5: navigation-fragment's own lambda, not used by this app")
            // The cafe navigation event it built (grpCode, grpName) exists nowhere in this version; nothing constructs kind 6.
            6 -> throw IllegalStateException("kind 6: an older lambda of the home popular-article item, not used by this app")
            // WorkManager's network-constraint lambda: it reads WorkManager's internal members.
            7 -> throw IllegalStateException("kind 7: WorkManager's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            8 -> throw IllegalStateException("kind 8: kandinsky's own lambda, not used by this app")
            // A Compose lazy-layout lambda over obfuscated internal classes.
            9 -> throw IllegalStateException("kind 9: Compose's own lambda, not used by this app")
            // Compose foundation's lazy-list lambda: getNearestRange is internal.
            10 -> throw IllegalStateException("kind 10: Compose's own lambda, not used by this app")
            // Compose ui's layout-node lambda: it reads internal (obfuscated) node members.
            11 -> throw IllegalStateException("kind 11: Compose's own lambda, not used by this app")
            // Compose ui's NodeCoordinator layer lambda: it reads internal (obfuscated) members.
            12 -> throw IllegalStateException("kind 12: Compose's own lambda, not used by this app")
            // Compose runtime's composition-trace lambda: its classes are internal (obfuscated).
            13 -> throw IllegalStateException("kind 13: Compose's own lambda, not used by this app")
            // ArticleFeedViewHolder and ArticleFeed exist nowhere in this version; nothing constructs kind 14.
            14 -> throw IllegalStateException("kind 14: an older lambda of ArticleFeedViewHolder, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            15 -> throw IllegalStateException("kind 15: kandinsky's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            16 -> throw IllegalStateException("kind 16: kandinsky's own lambda, not used by this app")
            // Compose material3's search-bar lambda: it calls an internal (obfuscated) function.
            17 -> throw IllegalStateException("kind 17: Compose's own lambda, not used by this app")
            // SubTabBar now wires its buttons with its own lambda and has no buttonClickListener; nothing constructs kind 18.
            18 -> throw IllegalStateException("kind 18: an older lambda of SubTabBar, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            19 -> throw IllegalStateException("kind 19: kandinsky's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            20 -> throw IllegalStateException("kind 20: kandinsky's own lambda, not used by this app")
            // Compose material3's time-picker lambda: AnalogTimePickerState is internal.
            21 -> throw IllegalStateException("kind 21: Compose's own lambda, not used by this app")
            // Compose ui's pooling-container lambda: it uses internal (obfuscated) classes.
            22 -> throw IllegalStateException("kind 22: Compose's own lambda, not used by this app")
            // WorkManager's progress updater lambda: it reads WorkManager's internal members.
            23 -> throw IllegalStateException("kind 23: WorkManager's own lambda, not used by this app")
            // WorkManager's unique-work UPDATE lambda: it reads WorkManager's internal members.
            else -> throw IllegalStateException("kind $kind: WorkManager's own lambda, not used by this app")
        }
    }
}
