/*
 * Decides whether a resource key is a headline, body or icon resource. Two fixed matchers are
 * provided, and resolveByVisualKey picks one from the ad's visual key.
 */
package com.naver.gfpsdk.internal.mediation.nda

interface ResourceMatcher {

    fun isHeadlineResource(resourceKey: String): Boolean

    fun isBodyResource(resourceKey: String): Boolean

    fun isIconResource(resourceKey: String): Boolean

    /**
     * Treats every key as none of the three kinds.
     */
    object NoneResourceMatcher : ResourceMatcher {
        override fun isHeadlineResource(resourceKey: String): Boolean {
            return false
        }

        override fun isBodyResource(resourceKey: String): Boolean {
            return false
        }

        override fun isIconResource(resourceKey: String): Boolean {
            return false
        }
    }

    /**
     * Only the exact, case-sensitive key "body" counts as a body resource; nothing counts as a
     * headline or icon.
     */
    object BodyResourceMatcher : ResourceMatcher {
        override fun isHeadlineResource(resourceKey: String): Boolean {
            return false
        }

        override fun isBodyResource(resourceKey: String): Boolean {
            return resourceKey == "body"
        }

        override fun isIconResource(resourceKey: String): Boolean {
            return false
        }
    }

    companion object {

        const val CAROUSEL_KEY = "CAROUSEL_IMAGE_INTERACTION_HOME"

        /**
         * Only CAROUSEL_KEY maps to BodyResourceMatcher; null or any other visual key gives
         * NoneResourceMatcher.
         */
        fun resolveByVisualKey(visualKey: String?): ResourceMatcher {
            return when (visualKey) {
                CAROUSEL_KEY -> BodyResourceMatcher
                else -> NoneResourceMatcher
            }
        }
    }
}
