/*
 * Produces RGB colors as three-element float arrays, red, green and blue, in two ways. aX_CORcolor
 * writes the given components into one array held by the instance and returns that same array.
 * aX_Cores builds a new array from a numbered palette. setCor and getCor replace and expose the
 * held array directly. Because the held array is reused, a result from aX_CORcolor changes when
 * aX_CORcolor is called again, until setCor swaps in another array.
 */
package com.weldatro.itisthebeast3dcards.Colors;

public class Cores {
    /**
     * Shared array that aX_CORcolor overwrites and returns, and that setCor and getCor hand over
     * by reference.
     */
    float[] cor;
    public Cores(){
        // Starts as black so getCor has a three-element value before any other call.
        cor = new float[]{0,0,0};
    }

    /**
     * Writes the three components into the held array with no range check or clamping. It needs
     * the held array to have at least three elements: a shorter array from setCor throws
     * ArrayIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public float[] aX_CORcolor(float r, float g, float b){
        cor[0] = r;
        cor[1] = g;
        cor[2] = b;
        // Returns the held array itself, not a copy, so keeping this result and calling again
        // later changes the kept values.
        return cor;
    }

    /**
     * Looks up palette entry whichColor, from 0 to 81. The local array hides the field, so the
     * held color is never touched here. Any other index, such as a negative one, matches no branch
     * and returns {0,0,0}, because a new float array starts at zero.
     */
    public float[] aX_Cores(int whichColor){
        float[] cor = new float[3];
        // For each channel i, every condition is tested, but whichColor is fixed, so at most one
        // line assigns. A nested ternary picks the value for channel i: for whichColor 9, i=0
        // gives 1, i=1 gives 0.25 and i=2 gives 0, so the result is {1, 0.25, 0}.
        for(int i = 0; i < 3; i++){
            if(whichColor==0) cor[i] = 0;
            if(whichColor==1) cor[i] = 1;
            if(whichColor==2) cor[i] =  i==0?1:i==1?0:0;
            if(whichColor==3) cor[i] =  i==0?0:i==1?1:0;
            if(whichColor==4) cor[i] = i==0?0:i==1?0:1;
            if(whichColor==5) cor[i] = i==0?1:i==1?1:0;
            if(whichColor==6) cor[i] = i==0?1:i==1?0:1;
            if(whichColor==7) cor[i] = i==0?0:i==1?1:1;
            if(whichColor==8) cor[i] =  i==0?1:i==1?0.5f:0;
            if(whichColor==9) cor[i] = i==0?1:i==1?0.25f:0;
            if(whichColor==10) cor[i] =  i==0?1.2f:i==1?0.1f:0.6f;
            if(whichColor==11) cor[i] =   i==0? 0.647059f: i==1?0.164706f: 0.164706f;
            if(whichColor==12) cor[i] =  i==0?0.8f :i==1?0.498039f:0.196078f;
            if(whichColor==13) cor[i] =   i==0?0.858824f:i==1?0.858824f:0.439216f;
            if(whichColor==14) cor[i] =  i==0? 0.556863f: i==1?0.137255f :0.419608f ;
            // Lines with one plain value give all three channels the same number, for example
            // {0.329412, 0.329412, 0.329412} here.
            if(whichColor==15) cor[i] =  0.329412f ;
            if(whichColor==16) cor[i] =  0.329412f ;
            if(whichColor==17) cor[i] =  0.752941f ;
            if(whichColor==18) cor[i] =  0.752941f ;
            if(whichColor==19) cor[i] =  0.658824f ;
            if(whichColor==20) cor[i] =  0.658824f ;
            if(whichColor==21) cor[i] =  0.8f ;
            if(whichColor==22) cor[i] =  0.8f ;
            if(whichColor==23) cor[i] = i==0?0.858824f:i==1?0.439216f:0.858824f;
            if(whichColor==24) cor[i] = i==0?0.137255f:i==1? 0.137255f:0.556863f ;
            if(whichColor==25) cor[i] = i==0?0.137255f:i==1? 0.137255f:0.556863f ;
            if(whichColor==26) cor[i] = 0 ;
            if(whichColor==27) cor[i] =0   ;
            if(whichColor==28) cor[i] =   i==0? 0.917647f: i==1?0.678431f:0.917647f   ;
            if(whichColor==29) cor[i] =   i==0? 0.737255f:i==1? 0.560784f: 0.560784f  ;
            if(whichColor==30) cor[i] =   i==0? 0.560784f:i==1? 0.737255f: 0.560784f  ;
            if(whichColor==31) cor[i] =   i==0? 0.556863f: i==1?0.419608f:0.137255f   ;
            if(whichColor==32) cor[i] =   i==0? 0.137255f:i==1? 0.556863f: 0.419608f  ;
            if(whichColor==33) cor[i] =  i==0? 0.435294f: i==1?0.258824f :0.258824f  ;
            if(whichColor==34) cor[i] =  i==0? 0:i==1?1:0.498039f   ;
            if(whichColor==35) cor[i] =  i==0? 0:i==1?0.498039f :1   ;
            if(whichColor==36) cor[i] =   i==0?0.196078f:i==1? 0.6f:0.8f;
            if(whichColor==37) cor[i] =  i==0? 0.847059f:i==1? 0.74902f:0.847059f;
            if(whichColor==38) cor[i] =   i==0?0.858824f:i==1? 0.576471f:0.439216f;
            if(whichColor==39) cor[i] =   i==0?0.137255f:i==1? 0.419608f:0.556863f;
            if(whichColor==40) cor[i] =  i==0?0.8f:i==1? 0.196078f:0.6f;
            if(whichColor==41) cor[i] =  i==0?0.309804f:i==1? 0.184314f:0.309804f;
            if(whichColor==42) cor[i] =   i==0? 0.678431f: i==1?0.917647f:0.917647f  ;
            if(whichColor==43) cor[i] =   i==0? 0.22f: i==1?0.69f :0.87f  ;
            if(whichColor==44) cor[i] =   i==0? 0.6f:i==1? 0.8f:0.196078f  ;
            if(whichColor==45) cor[i] =   i==0? 0.847059f:i==1? 0.847059f:0.74902f  ;
            if(whichColor==46) cor[i] =    i==0?0.72f:i==1? 0.45f:0.2f  ;
            if(whichColor==47) cor[i] =    i==0?0.71f:i==1? 0.65f:0.26f  ;
            if(whichColor==48) cor[i] =    i==0?0.35f:i==1? 0.35f:0.67f  ;
            if(whichColor==49) cor[i] =    i==0?0.9f:i==1? 0.91f:0.98f  ;
            if(whichColor==50) cor[i] =    i==0?0.65f:i==1? 0.49f:0.24f  ;
            if(whichColor==51) cor[i] =    i==0? 0.55f: i==1?0.47f :0.14f;
            if(whichColor==52) cor[i] =    i==0?0.82f:i==1? 0.57f:0.46f  ;
            if(whichColor==53) cor[i] =    i==0?0.81f:i==1? 0.71f:0.23f  ;
            if(whichColor==54) cor[i] =    i==0?0.85f:i==1? 0.85f:0.1f  ;
            if(whichColor==55) cor[i] =    i==0? 0.53f: i==1?0.12f :0.47f;
            if(whichColor==56) cor[i] =    i==0? 1: i==1?0.43f :0.78f;
            if(whichColor==57) cor[i] =    i==0?0.85f:i==1? 0.85f:0.95f  ;
            if(whichColor==58) cor[i] =    i==0? 0.89f: i==1?0.47f :0.2f;
            if(whichColor==59) cor[i] =    i==0? 0.85f: i==1?0.53f :0.1f;
            if(whichColor==60) cor[i] =  i==0? 0.3f: i==1?0.3f :1;
            if(whichColor==61) cor[i] =    i==0? 0.52f: i==1?0.37f :0.26f;
            if(whichColor==62) cor[i] =    i==0?0.65f:i==1? 0.5f:0.39f  ;
            if(whichColor==63) cor[i] =    i==0?0.91f:i==1? 0.76f:0.65f  ;
            if(whichColor==64) cor[i] =    i==0? 0.42f: i==1?0.26f :0.15f;
            if(whichColor==65) cor[i] =    i==0? 1: i==1?0.11f :0.68f;
            if(whichColor==66) cor[i] =    0;
            if(whichColor==67) cor[i] =    i==0?0.92f:i==1? 0.78f:0.62f  ;
            if(whichColor==68) cor[i] =    i==0?0.96f:i==1? 0.80f:0.69f  ;
            if(whichColor==69) cor[i] =   i==0? 0.36f: i==1?0.2f :0.09f;
            if(whichColor==70) cor[i] =   i==0? 0.36f: i==1?0.25f :0.2f;
            if(whichColor==71) cor[i] =  i==0? 0.35f: i==1?0.16f :0.14f;
            if(whichColor==72) cor[i] =   i==0? 0: i==1?0 :0.61f;
            if(whichColor==73) cor[i] =    i==0?0.29f:i==1? 0.46f:0.43f  ;
            if(whichColor==74) cor[i] =    i==0?0.32f:i==1? 0.49f:0.46f  ;
            if(whichColor==75) cor[i] =    i==0?0.59f:i==1? 0.41f:0.31f  ;
            if(whichColor==76) cor[i] =   i==0? 0.55f: i==1?0.09f :0.09f ;
            if(whichColor==77) cor[i] =    i==0?0.13f:i==1? 0.37f:0.31f  ;
            if(whichColor==78) cor[i] =    i==0?0.52f:i==1? 0.39f:0.39f  ;
            if(whichColor==79) cor[i] =    i==0?0.94f:i==1? 0.81f:0.99f  ;
            if(whichColor==80) cor[i] =    i==0?0.87f:i==1? 0.58f:0.98f  ;
            if(whichColor==81) cor[i] =    i==0?0.73f:i==1? 0.16f:0.96f  ;

        }
        // A new array on every call, so unlike aX_CORcolor, callers can keep this result and later
        // calls won't alter it.
        return cor;
    }

    /**
     * Stores the caller's array by reference without copying, so later aX_CORcolor calls write
     * straight into that array.
     */
    public void setCor(float[] cor_) {
        cor = cor_;
    }

    /**
     * Returns the held array itself, so writing to it changes the color the next aX_CORcolor or
     * getCor call works with.
     */
    public float[] getCor() {
        return cor;
    }
}
