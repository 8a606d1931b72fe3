/*
 * Holds one match record: a hafta value, two index values and one score for each side, with a
 * getter and setter for every field and a toString that prints them all.
 */
package com.belnorel.plsimulator;

public class Skorlar {

    private int hafta;
    private int evIndex;
    private int depIndex;
    /**
     * The two scores are package-private, so code in this package can read or change them without
     * going through the accessors.
     */
    int evskor ;
    int depskor ;

    /**
     * The argument order differs from the field order: both scores come before depIndex, so
     * callers pass (hafta, evIndex, evskor, depskor, depIndex).
     */
    public Skorlar(int hafta, int evIndex, int evskor, int depskor, int depIndex) {


        this.hafta = hafta;
        this.evIndex = evIndex;
        this.depIndex = depIndex;
        this.evskor = evskor;
        this.depskor = depskor;
    }

    /**
     * Leaves every field at 0 until the setters fill them.
     */
    public Skorlar() {
    }

    @Override
        public String toString(){
            return "Skorlar{" +
                    "hafta=" + hafta +
                    ", evIndex=" + evIndex +
                    ", depIndex=" + depIndex +
                    ", evskor=" + evskor +
                    ", depskor=" + depskor +
                    '}';
        }


        public int getHafta() {
            return hafta;
        }

        public void setHafta(int hafta) {
            this.hafta = hafta;
        }

        public int getEvIndex() {
            return evIndex;
        }

        public void setEvIndex(int evIndex) {
            this.evIndex = evIndex;
        }

        public int getDepIndex() {
            return depIndex;
        }

        public void setDepIndex(int depIndex) {
            this.depIndex = depIndex;
        }

        public int getEvskor() {
            return evskor;
        }

        public void setEvskor(int evskor) {
            this.evskor = evskor;
        }

        public int getDepskor() {
            return depskor;
        }

        public void setDepskor(int depskor) {
            this.depskor = depskor;
        }
}
