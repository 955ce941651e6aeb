/*
 * Message subtype that adds one Music value to what BaseMessage holds, stored and returned by
 * reference without change.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

public class MusicMessage extends BaseMessage implements Serializable {
    private static final long serialVersionUID = -3037637454072225241L;

    private Music Music;

    public Music getMusic() {
        return Music;
    }

    public void setMusic(Music music) {
        Music = music;
    }

}
