package app.voice.dao;

public interface VoiceDao {

}
