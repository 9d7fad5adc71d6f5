/*
 * Two choices: select every item, or clear every selection.
 */
package info.dodata.voicerecorder.model

enum class ESelect {
    SelectAll, UnselectAll
}
