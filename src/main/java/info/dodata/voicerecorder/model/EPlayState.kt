package info.dodata.voicerecorder.model

// The row's play button shows by ordinal: Stopped and Paused the play icon, Playing the pause icon.
enum class EPlayState {
    Stopped, Playing, Paused
}
