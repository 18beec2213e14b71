/*
 * Maps a one-letter gender code to a UserGender value.
 */
package net.daum.android.cafe.v5.presentation.model

enum class UserGender {
    Female,
    Male;

    companion object {
        /**
         * "F" gives Female, while "M" and any other value, including an empty string, give Male.
         */
        fun fromString(genderString: String) = if (genderString == "F") {
            Female
        } else if (genderString == "M") {
            Male
        } else {
            Male
        }
    }
}
