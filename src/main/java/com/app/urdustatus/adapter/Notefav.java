/*
 * A smaller Firestore model holding name, poetry, doc_id and a server-set timestamp. Firestore
 * creates it through the no-arg constructor and fills it through the setters.
 */
package com.app.urdustatus.adapter;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class Notefav {

        private String name;
        private String poetry;
        private String doc_id;
        /**
         * A null value here is replaced by the server's time when the object is written.
         */
        @ServerTimestamp
        private Date timestamp;


        public Notefav() {
            //public no-arg constructor needed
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


        public String getDoc_id() {
            return doc_id;
        }

        public void setDoc_id(String doc_id) {
            this.doc_id = doc_id;
        }



        public Date getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Date timestamp) {
            this.timestamp = timestamp;
        }

}
