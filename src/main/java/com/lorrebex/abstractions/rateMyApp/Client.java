package com.lorrebex.abstractions.rateMyApp;

/**
 * toString returns the display name, so valueOf accepts only the constant name. For example,
 * "LORREBEX" works but "Sky Bet" does not.
 */
public enum Client {
    LORREBEX {
        public String toString() {
            return "Sky Bet";
        }
    },

    SUPER6 {
        public String toString() {
            return "Super 6";
        }
    },

    FANTASYFOOTBAL {
        public String toString() {
            return "Fantasy Football";
        }
    },

    FSAS {
        public String toString() {
            return "Fantasy Six-a-Side";
        }
    },

    ITV7 {
        public String toString() {
            return "ITV7";
        }
    }
}
