/*
 * Holds an ordered Vector of Numbers cards and draws them in sequence, passing every card the same
 * matrix arrays. Each card overwrites the model and scratch arrays during its own draw. Besides
 * list-style add, get, remove and clear, it can append wrapped references to the first fifteen
 * cards and record their names in infoGRP.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import java.util.Random;
import java.util.Vector;

public class NumbersGrupo {

    String infoGRP;    
    Random rand = new Random();
    private Vector<Numbers> vec_Numbers = new Vector<Numbers>();
    
      public void setVec_Numbers(Vector<Numbers> vec_Numbers) {
        this.vec_Numbers = vec_Numbers;
    }

    public Vector<Numbers> getVec_Numbers() {
        return vec_Numbers;
    }

    public NumbersGrupo(){
        super();
        infoGRP="";
    }  

    @Override
    public String toString(){        
        return aX_GRPInfo();
    }

    public String aX_GRPInfo(){
        return "\t GRPNMR:\n"+infoGRP+"\n";
    }       


    /**
     * Cards are drawn in index order, so later cards are drawn over earlier ones where they
     * overlap.
     */
    public void aX_GRPDraw(float[] fl_ViewMatrix, float[] fl_ModelMatrix,
            float[] fl_ProjectionMatrix, float[] fl_Matrix) {        
        int size=this.vec_Numbers.size();     
        for(int i=0;i<size;i++)
                this.vec_Numbers.get(i).aX_CRTDraw(fl_ViewMatrix, fl_ModelMatrix, fl_ProjectionMatrix, fl_Matrix);                
    }        
    /**
     * Vector.add(index, obj) shifts later elements up; an index outside 0..size throws.
     */
    public void aX_GRPAdd(int location, Numbers object) {        
        this.vec_Numbers.add(location, object);
    }    
    public boolean aX_GRPAdd(Numbers object) {        
        return this.vec_Numbers.add(object);
    }    
    public void aX_GRPClear() {        
        this.vec_Numbers.clear();
    }    
    public Numbers aX_GRPGet(int location) {        
        return this.vec_Numbers.get(location);
    }    
    public Numbers aX_GRPRemove(int location) {        
        return this.vec_Numbers.remove(location);
    }    
    public boolean aX_GRPRemove(Object object) {        
        return this.vec_Numbers.remove(object);
    }
    public void aX_GRPRemove2(int location) {      
        this.vec_Numbers.remove(location);
    }
    public int aX_GRPSize() {        
        return this.vec_Numbers.size();
    }

   

    /**
     * Appends fifteen entries taken from the first fifteen cards, so a list of exactly 15 grows to
     * 30. infoGRP is reset and gets one line per card.
     */
    public void     aX_GRPClonarObjeto(){
        this.infoGRP="";
        try {
         if(this.vec_Numbers!=null){
            Vector<Numbers> vNew=new Vector<Numbers>();
            // Vector.get throws if fewer than fifteen cards are present. Only
            // CloneNotSupportedException is caught.
            for(int i=0; i<15; i++){
                // ClonarObjeto.clone copies only the wrapper, so getCrts returns the same Numbers
                // instance that is in the list.
                ClonarObjeto clnobj1 = (ClonarObjeto) new ClonarObjeto(this.vec_Numbers.get(i)).clone();                    
                vNew.add(clnobj1.getCrts());             
                this.infoGRP+=clnobj1.aX_CLNOBJInfo();                                                        
            }     
            
            // Appending happens after the loop, so the loop above reads only the original
            // elements.
            for (int i = 0; i < vNew.size();i++)     
            this.vec_Numbers.add(vNew.get(i));                
        }
    } catch (CloneNotSupportedException e) {

    }
 }

 /**
  * Wraps a single Numbers so the wrapper can be cloned; the wrapped card itself is not copied.
  */
 class ClonarObjeto implements Cloneable {

    private Numbers crts;

    @Override
    public String toString() {            
        return aX_CLNOBJInfo();
    }

    public String aX_CLNOBJInfo() {                    
        return "\t CLNOBJ:\n crtsClone_"+this.crts.getSt_Name()+"\n";     
    }

    public ClonarObjeto(Numbers crtsIn) {
        super();
        this.crts=crtsIn;
    }
    @Override
    public Object clone() throws CloneNotSupportedException{
        return super.clone();           
    }  

    public void setCrts(Numbers crts) {
        this.crts = crts;
    }

    public Numbers getCrts() {
        return crts;
    }

}        
}
