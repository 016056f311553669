/*
 * Process-wide holder for the current track's url, title, id and model, written through setters
 * and cleared by relase.
 */
package com.selletec.music.util

object playingmusic {
    var playurl:String = ""
    var playtitle:String = ""
    /**
     * -1 means no track; relase restores it.
     */
    var playid :Long = -1L
    var playmodel :String = ""
    fun setplayid(id:Long){
        this.playid = id
    }

    fun setplayurl(url:String){
        this.playurl = url
    }

    fun setplaytitle(title:String){
        this.playtitle = title
    }
    fun setplaymodel(model:String){
        this.playmodel = model
    }

    fun relase(){
        playid = -1L
        playurl = ""
        playtitle = ""
        playmodel = ""
    }
}
