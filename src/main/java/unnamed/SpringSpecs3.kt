package unnamed

object SpringSpecs3 {
    /**
     * Stiffness 400 with the visibility threshold for ed8, so the animation settles once movement
     * falls below that threshold.
     */
    val visibilityThresholdSpring: amg<ed8> = fx.spring(stiffness = 400f, visibilityThreshold = q5j.getVisibilityThreshold(ed8.Companion))
}
