/*
 * Holds a date input pattern and derives it with every delimiter removed: "dd/MM/yyyy" with '/'
 * gives "ddMMyyyy".
 */
package unnamed

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    val patternWithoutDelimiters = patternWithDelimiters.replace(
        oldValue = delimiter.toString(),
        newValue = ""
    )
}
