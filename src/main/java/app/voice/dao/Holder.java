package app.voice.dao;

public final class Holder {
}
