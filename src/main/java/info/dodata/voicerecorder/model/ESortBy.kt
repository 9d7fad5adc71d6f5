/*
 * The five orders a voice list can take in VoiceRepository.getVoices.
 */
package info.dodata.voicerecorder.model

enum class ESortBy {
    DateDesc, DateAsc, TitleAsc, TitleDesc, StartPriority
}
