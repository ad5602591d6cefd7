/*
 * Holds one Firestore poetry document: its text fields, owner and document ids, a server-set
 * timestamp and a set of nullable Boolean category flags. Firestore builds it through the no-arg
 * constructor and fills properties through the setters; properties are named from the getters, so
 * getDoc_id maps to doc_id. The adapters display only name and poetry.
 */
package com.app.urdustatus.adapter;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class Note {
    private String name;
    private String poetry;
    /**
     * Stored as an ordinary property, so it is filled only if the document itself contains a
     * doc_id field.
     */
    private String doc_id;
    private String user_id;
    private String poetry_status_note;

    private String reason;

    private String user_suggestion;
    /**
     * When this field is null on write, Firestore puts the server's time in its place. On read, it
     * holds the stored time.
     */
    @ServerTimestamp
    private Date timestamp;
    /**
     * The category flags are Boolean wrappers, so a document without a given field leaves it null.
     * Writing if (note.getFunny()) on such a note throws NullPointerException when unboxing.
     */
    private Boolean funny;
    private Boolean udas;
    private Boolean ghum;
    private Boolean rothana;
    private Boolean rona;
    private Boolean nafrat;
    private Boolean khudi;
    private Boolean dil;
    private Boolean evening;
    private Boolean judai;
    private Boolean eid;
    private Boolean sanjeda;
    private Boolean ishq;
    private Boolean paisa;
    private Boolean zindgi;
    private Boolean yaad;
    private Boolean dhoka;
    private Boolean love;
    private Boolean rain;
    private Boolean sad;
    private Boolean wife;
    private Boolean duniya;
    private Boolean mout;
    private Boolean islamic;
    private Boolean morning;
    private Boolean birthday;
    private Boolean waqt;
    private Boolean dard;
    private Boolean bewafa;
    private Boolean punjabi;
    private Boolean zakham;
    private Boolean badnam;
    private Boolean tanhai;
    private Boolean friend;

    private Boolean mother;
    private Boolean dua;

    /**
     * Also a nullable wrapper; unset means the document had no poetry_status field, which is not
     * the same as false.
     */
    private  Boolean poetry_status;

    /**
     * Required for Firestore's toObject mapping, which creates the instance before calling the
     * setters.
     */
    public Note() {
        //public no-arg constructor needed
    }


    /**
     * The getters do not follow field order. Firestore matches by name, so the order has no
     * effect.
     */
    public Boolean getWaqt() {
        return waqt;
    }

    public void setWaqt(Boolean waqt) {
        this.waqt = waqt;
    }

    public Boolean getDua() {
        return dua;
    }

    public void setDua(Boolean dua) {
        this.dua = dua;
    }

    public Boolean getPaisa() {
        return paisa;
    }

    public void setPaisa(Boolean paisa) {
        this.paisa = paisa;
    }

    public Boolean getBirthday() {
        return birthday;
    }

    public void setBirthday(Boolean birthday) {
        this.birthday = birthday;
    }

    public Boolean getEid() {
        return eid;
    }

    public void setEid(Boolean eid) {
        this.eid = eid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getRothana() {
        return rothana;
    }

    public void setRothana(Boolean rothana) {
        this.rothana = rothana;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoetry() {
        return poetry;
    }

    public void setPoetry(String poetry) {
        this.poetry = poetry;
    }

    /**
     * The underscore is kept in the property name, so this reads and writes the Firestore field
     * doc_id.
     */
    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPoetry_status_note() {
        return poetry_status_note;
    }

    public void setPoetry_status_note(String poetry_status_note) {
        this.poetry_status_note = poetry_status_note;
    }

    public String getUser_suggestion() {
        return user_suggestion;
    }

    public void setUser_suggestion(String user_suggestion) {
        this.user_suggestion = user_suggestion;
    }

    /**
     * Null until a write has been resolved on the server, or when read from a document without a
     * timestamp.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getMother() {
        return mother;
    }

    public void setMother(Boolean mother) {
        this.mother = mother;
    }

    public Boolean getTanhai() {
        return tanhai;
    }

    public void setTanhai(Boolean tanhai) {
        this.tanhai = tanhai;
    }

    public Boolean getSad() {
        return sad;
    }

    public void setSad(Boolean sad) {
        this.sad = sad;
    }

    public Boolean getSanjeda() {
        return sanjeda;
    }

    public void setSanjeda(Boolean sanjeda) {
        this.sanjeda = sanjeda;
    }

    public Boolean getFunny() {
        return funny;
    }

    public void setFunny(Boolean funny) {
        this.funny = funny;
    }

    public Boolean getDard() {
        return dard;
    }

    public void setDard(Boolean dard) {
        this.dard = dard;
    }

    public Boolean getJudai() {
        return judai;
    }

    public void setJudai(Boolean judai) {
        this.judai = judai;
    }

    public Boolean getBadnam() {
        return badnam;
    }

    public void setBadnam(Boolean badnam) {
        this.badnam = badnam;
    }

    public Boolean getIshq() {
        return ishq;
    }

    public void setIshq(Boolean ishq) {
        this.ishq = ishq;
    }

    public Boolean getDil() {
        return dil;
    }

    public void setDil(Boolean dil) {
        this.dil = dil;
    }

    public Boolean getMout() {
        return mout;
    }

    public void setMout(Boolean mout) {
        this.mout = mout;
    }

    public Boolean getGhum() {
        return ghum;
    }

    public void setGhum(Boolean ghum) {
        this.ghum = ghum;
    }

    public Boolean getWife() {
        return wife;
    }

    public void setWife(Boolean wife) {
        this.wife = wife;
    }

    public Boolean getNafrat() {
        return nafrat;
    }

    public void setNafrat(Boolean nafrat) {
        this.nafrat = nafrat;
    }

    public Boolean getUdas() {
        return udas;
    }

    public void setUdas(Boolean udas) {
        this.udas = udas;
    }

    public Boolean getZakham() {
        return zakham;
    }

    public void setZakham(Boolean zakham) {
        this.zakham = zakham;
    }

    public Boolean getLove() {
        return love;
    }

    public void setLove(Boolean love) {
        this.love = love;
    }

    public Boolean getDhoka() {
        return dhoka;
    }

    public void setDhoka(Boolean dhoka) {
        this.dhoka = dhoka;
    }

    public Boolean getKhudi() {
        return khudi;
    }

    public void setKhudi(Boolean khudi) {
        this.khudi = khudi;
    }

    public Boolean getBewafa() {
        return bewafa;
    }

    public void setBewafa(Boolean bewafa) {
        this.bewafa = bewafa;
    }

    public Boolean getPunjabi() {
        return punjabi;
    }

    public void setPunjabi(Boolean punjabi) {
        this.punjabi = punjabi;
    }

    public Boolean getFriend() {
        return friend;
    }

    public void setFriend(Boolean friend) {
        this.friend = friend;
    }

    public Boolean getEvening() {
        return evening;
    }

    public void setEvening(Boolean evening) {
        this.evening = evening;
    }

    public Boolean getYaad() {
        return yaad;
    }

    public void setYaad(Boolean yaad) {
        this.yaad = yaad;
    }

    public Boolean getDuniya() {
        return duniya;
    }

    public void setDuniya(Boolean duniya) {
        this.duniya = duniya;
    }

    public Boolean getZindgi() {
        return zindgi;
    }

    public void setZindgi(Boolean zindgi) {
        this.zindgi = zindgi;
    }

    public Boolean getRain() {
        return rain;
    }

    public void setRain(Boolean rain) {
        this.rain = rain;
    }

    public Boolean getRona() {
        return rona;
    }

    public void setRona(Boolean rona) {
        this.rona = rona;
    }

    public Boolean getMorning() {
        return morning;
    }

    public void setMorning(Boolean morning) {
        this.morning = morning;
    }

    public Boolean getIslamic() {
        return islamic;
    }

    public void setIslamic(Boolean islamic) {
        this.islamic = islamic;
    }

    /**
     * Maps to the poetry_status field. The value may be null as well as true or false.
     */
    public Boolean getPoetry_status() {
        return poetry_status;
    }

    public void setPoetry_status(Boolean poetry_status) {
        this.poetry_status = poetry_status;
    }
}
