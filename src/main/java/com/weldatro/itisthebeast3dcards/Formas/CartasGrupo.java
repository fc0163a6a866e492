/*
 * Keeps an ordered list of cards and draws them in list order with the same matrices, each card
 * rebuilding modelMatrix for itself. aX_GRPClonarObjeto grows the list by appending copies of its
 * first 15 cards, made through the ClonarObjeto wrapper, and records the copied names in infoGRP,
 * which toString returns.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import java.util.Random;
import java.util.Vector;

public class CartasGrupo extends Cartas{

    private final Vector<Cartas> vec_Cartas;
    String infoGRP;
    Random rand = new Random();

    public CartasGrupo(){
        vec_Cartas = new Vector<Cartas>();
        infoGRP = "";
    }

    @Override
    public String toString(){       return aX_GRPInfo();    }
    public String aX_GRPInfo(){       return "\t GRPCRT:\n"+infoGRP+"\n";    }

    public void aX_GRPDraw(float[] eyeMatrix,
                           float[] modelMatrix,
                           float[] projectionMatrix, float[] mvpMatrix){

        // The size is read once before the loop, so cards added during a draw are drawn from the
        // next call on.
        for(int i = 0, vetorSize = vec_Cartas.size(); i < vetorSize;i++){
            vec_Cartas.get(i).aX_CRTDraw(eyeMatrix, modelMatrix, projectionMatrix, mvpMatrix);
        }
    }

    public void aX_GRPAdd(int index, Cartas crt){ vec_Cartas.add(index, crt); }
    public boolean aX_GRPAdd(Cartas crt){ return vec_Cartas.add(crt); }
    public void aX_GRPClear(){ vec_Cartas.clear(); }
    public Cartas aX_GRPGet(int index){ return vec_Cartas.get(index); }
    public Cartas aX_GRPRemove(int index){ return vec_Cartas.remove(index); }
    public boolean aX_GRPRemove(Object objt){ return vec_Cartas.remove(objt); }
    public int aX_GRPSize(){ return vec_Cartas.size(); }

    /**
     * Needs at least 15 cards: fewer throws ArrayIndexOutOfBoundsException, which the catch does
     * not handle. The 15 appended entries are copies of the first 15 cards (see Cartas.clone).
     */
    public void aX_GRPClonarObjeto(){
        // Reset on each call, so the text lists only the latest copies.
        infoGRP = "";
        if(vec_Cartas != null){
            try{
                Vector<Cartas> vecClone = new Vector<Cartas>();
                for(int i = 0; i < 15; i++){

                    // Cloning the wrapper also clones the card it holds, so getCrts returns the
                    // new copy rather than the original.
                    ClonarObjeto clnOBJ = (ClonarObjeto) new ClonarObjeto(vec_Cartas.get(i)).clone();
                    vecClone.add(clnOBJ.getCrts());
                    infoGRP += clnOBJ.aX_CLNOBJInfo();
                }

                // Copies are appended only after all 15 are made, so the loop above reads original
                // cards only.
                for(int i = 0; i < vecClone.size(); i++)
                    vec_Cartas.add(vecClone.get(i));

            }catch (CloneNotSupportedException cns){

            }
        }
    }

    /**
     * Holds one card; its clone copies the wrapper and replaces the held card with that card's own
     * clone.
     */
    class ClonarObjeto implements Cloneable{

        private Cartas crts;

        public ClonarObjeto(Cartas crts){
            this.crts = crts;
        }

        @Override
        public String toString(){       return aX_CLNOBJInfo();    }
        public String aX_CLNOBJInfo(){       return "\t CLNOBJ:\n crtsClone_"+crts.getSt_Name()+"\n";    }

        @Override
        public Object clone() throws CloneNotSupportedException{
            ClonarObjeto cln = (ClonarObjeto) super.clone();
            cln.crts = crts.clone();
            return cln;
        }

        public void setCrts(Cartas crts) { this.crts = crts; }
        public Cartas getCrts() { return crts; }
    }
}
