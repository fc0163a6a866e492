/*
 * Builds the geometry of a thin two-sided card as flat float arrays of positions, normals, RGBA
 * colors and texture coordinates, and can copy them into direct native-order FloatBuffers that
 * OpenGL attribute pointers can read. The constructor fills every array from default values. The
 * aX_CRTMDCarta... methods overwrite the public fields and rebuild only their own arrays. The
 * buffers are filled only by aX_CRTMDLCriaBuffers, so it must be called again after any of those
 * methods before the buffer getters reflect the change. Each array describes 12 vertices: two
 * triangles for the first quad followed by two for the second.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class CartasModelo {
    // Dimensiones de la Carta.
    public  float   ftX;
    public  float   bkX;
    public  float   ftY;
    public  float   bkY;
    public  float   ftZ;
    public  float   bkZ;
    // Color de los lados frontal y trasero.
    public  float   ftR;
    public  float   bkR;
    public  float   ftG;
    public  float   bkG;
    public  float   ftB;
    public  float   bkB;
    public  float   ftA;
    public  float   bkA;
    // Coordenadas de textura.
    public  float   ftS1,   ftS2,   ftS3,   ftS4,   ftT1,   ftT2,  ftT3,   ftT4;
    public  float   bkS1,   bkS2,   bkS3,   bkS4,   bkT1,   bkT2,  bkT3,   bkT4;

    /**
     * Per-vertex source arrays of 36, 36, 48 and 24 floats, that is 12 vertices at 3 position, 3
     * normal, 4 color and 2 texture components.
     */
    float[] fl_CartaVert;
    float[] fl_CartaNorm;
    float[] fl_CartaCors;
    float[] fl_CartaTexr;

    private final int   it_BytesPerFloat    = 4;    // Tamaño en bytes de una variable tipo float.
    private final int   it_PosSize3        = 3;    // Tamaño por cada columna, o atributo, de la matriz posición.
    private final int   it_ColrSize4         = 4;    // Tamaño por cada columna, o atributo, de la matriz color.
    /**
     * Components per vertex for normals (3) and texture coordinates (2), matching the array
     * layouts.
     */
    private final int   it_NormSize3        = 3;
    private final int   it_TexrSize2        = 2;
    // Matrices Buffer de flotantes.
    private FloatBuffer bf_CartaVert;
    private FloatBuffer bf_CartaColr;
    private FloatBuffer bf_CartaNorm;
    private FloatBuffer bf_CartaTexr;

    /**
     * Sets default dimensions, colors and texture coordinates and builds all four arrays. When
     * bo_MatricesModelo is false, the FloatBuffers stay null until aX_CRTMDLCriaBuffers is called.
     */
    public CartasModelo(boolean bo_MatricesModelo) {

        //Parametros de la carta
        ftX    =  1.0f;
        bkX    =  1.0f;

        ftY    =  1.0f;
        bkY    =  1.0f;

        // Back vertices use -bkZ, so the default bkZ of -0.50 places the second quad at z = 0.50,
        // 0.01 behind the first at z = 0.51.
        ftZ    =  0.51f;
        bkZ    = -0.50f;
        //Color de los lados frontal y trasero
        ftR    =  1.0f;
        bkR    =  0.0f;

        ftG    =  0.0f;
        bkG    =  0.0f;

        ftB    =  0.0f;
        bkB    =  1.0f;

        ftA    =  1.0f;
        bkA    =  1.0f;
        //Coordenadas de textura.
        ftS1   =  0.0f;
        ftS2   =  0.0f;
        ftS3   =  0.31f;
        ftS4   =  0.31f;

        ftT1   =  0.50f;
        ftT2   =  0.00f;
        ftT3   =  0.00f;
        ftT4   =  0.50f;


        // The back corners (X,Y), (X,-Y), (-X,Y) and (-X,-Y) get (0.67,0.5), (0.67,1), (1,0.5) and
        // (1,1), sampling s 0.67..1, t 0.5..1. X is mirrored relative to the front, so s grows
        // toward -X on this face.
        bkS1   =  0.67f;
        bkS2   =  0.67f;
        bkS3   =  1.0f;
        bkS4   =  1.0f;

        bkT1   =  1.0f;
        bkT2   =  0.5f;
        bkT3   =  0.5f;
        bkT4   =  1.0f;

        // The front triangles are (-X,Y),(-X,-Y),(X,Y) and (-X,-Y),(X,-Y),(X,Y). The back pair
        // uses the same pattern with X negated, which reverses the winding as seen from +Z.
        fl_CartaVert    = new float[]{-ftX, ftY, ftZ, -ftX, -ftY, ftZ, ftX, ftY, ftZ, -ftX, -ftY, ftZ, ftX, -ftY, ftZ, ftX, ftY, ftZ,
                                      bkX, bkY,-bkZ,  bkX, -bkY,-bkZ,-bkX,bkY,-bkZ,  bkX, -bkY,-bkZ, -bkX,-bkY,-bkZ,  -bkX,bkY,-bkZ};
        // Every front vertex gets the same normal (ftX, ftY, ftZ) and every back vertex gets (bkX,
        // bkY, -bkZ), taken straight from the dimension fields without normalizing.
        fl_CartaNorm   = new float[]{ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,
                                     bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ};
        // Six copies of the front RGBA are followed by six of the back RGBA, so the defaults give
        // an opaque red first face and an opaque blue second face.
        fl_CartaCors   = new float[]{ftR, ftG, ftB, ftA, ftR, ftG, ftB, ftA, ftR, ftG, ftB, ftA, ftR, ftG, ftB, ftA,
                                     ftR, ftG, ftB, ftA, ftR, ftG, ftB, ftA,
                                     bkR, bkG, bkB, bkA, bkR, bkG, bkB, bkA, bkR, bkG, bkB, bkA, bkR, bkG, bkB, bkA,
                                     bkR, bkG, bkB, bkA, bkR, bkG, bkB, bkA };
        fl_CartaTexr   = new float[]{ftS2, ftT2, ftS1, ftT1, ftS3, ftT3, ftS1, ftT1, ftS4, ftT4, ftS3, ftT3,
                                     bkS2, bkT2, bkS1, bkT1, bkS3, bkT3, bkS1, bkT1, bkS4, bkT4, bkS3, bkT3};


        if (bo_MatricesModelo) {
            aX_CRTMDLCriaBuffers();
        }
    }
    //Definición de las coordenadas de vertices de laCARTA.
    public void aX_CRTMDCartaXyzNormSize(float frX, float frY, float frZ, float beX, float beY, float beZ) {
        setFtX(frX);
        setFtY(frY);
        setFtZ(frZ);
        setBkX(beX);
        setBkY(beY);
        setBkZ(beZ);
        fl_CartaVert =new float[]{-ftX, ftY, ftZ, -ftX, -ftY, ftZ, ftX, ftY, ftZ, -ftX, -ftY, ftZ, ftX, -ftY, ftZ, ftX, ftY, ftZ,
                                  bkX, bkY,-bkZ,  bkX, -bkY,-bkZ,-bkX,bkY,-bkZ,  bkX, -bkY,-bkZ, -bkX,-bkY,-bkZ,  -bkX,bkY,-bkZ};
        fl_CartaNorm =new float[]{ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,  ftX,  ftY,  ftZ,
                                  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ,  bkX,  bkY, -bkZ};
    }
    //Definición de las coordenadas del color en la carta.
    public void aX_CRTMDCartaColorSize(float frR, float frG, float frB, float frA, float beR, float beG, float beB, float beA ) {

        // Only fl_CartaCors (48 floats) is rebuilt; call aX_CRTMDLCriaBuffers afterwards for the
        // color buffer to change.
        ftR	    = frR;
        ftG	    = frG;
        ftB	    = frB;
        ftA	    = frA;
        bkR	    = beR;
        bkG	    = beG;
        bkB	    = beB;
        bkA	    = beA;

        fl_CartaCors =new float[]{ftR,ftG,ftB,ftA, ftR,ftG,ftB,ftA, ftR,ftG,ftB,ftA, ftR,ftG,ftB,ftA,
                                  ftR,ftG,ftB,ftA, ftR,ftG,ftB,ftA,
                                  bkR,bkG,bkB,bkA, bkR,bkG,bkB,bkA, bkR,bkG,bkB,bkA, bkR,bkG,bkB,bkA,
                                  bkR,bkG,bkB,bkA, bkR,bkG,bkB,bkA };
    }
    //Definicion de los valores de las Coordenadas de Textura
    public void aX_CRTMDCartaTextureSize(float frS1, float frS2, float frS3, float frS4,
                                         float frT1, float frT2, float frT3, float frT4,
                                         float beS1, float beS2, float beS3, float beS4,
                                         float beT1, float beT2, float beT3, float beT4) {

        // Parameters follow the constructor's corner mapping: S2/T2 go to the (-X,Y) front corner,
        // S1/T1 to (-X,-Y), S3/T3 to (X,Y) and S4/T4 to (X,-Y). The back uses the X-mirrored
        // corners in the same order.
        ftS1 = frS1;
        ftS2 = frS2;
        ftS3 = frS3;
        ftS4 = frS4;
        ftT1 = frT1;
        ftT2 = frT2;
        ftT3 = frT3;
        ftT4 = frT4;

        bkS1 = beS1;
        bkS2 = beS2;
        bkS3 = beS3;
        bkS4 = beS4;
        bkT1 = beT1;
        bkT2 = beT2;
        bkT3 = beT3;
        bkT4 = beT4;

        fl_CartaTexr =new float[]{ftS2, ftT2, ftS1, ftT1, ftS3, ftT3, ftS1, ftT1, ftS4, ftT4, ftS3, ftT3,
                                  bkS2, bkT2, bkS1, bkT1, bkS3, bkT3, bkS1, bkT1, bkS4, bkT4, bkS3, bkT3};

    }
    //Creación de los buffers para la Carta.
    public void aX_CRTMDLCriaBuffers() {
        // This must run after any of the aX_CRTMDCarta... methods before the buffer getters return
        // current data.
        bf_CartaVert	= aX_AsFloatBuffer( fl_CartaVert, getIt_BytesPerFloat() );
        bf_CartaNorm    = aX_AsFloatBuffer( fl_CartaNorm, getIt_BytesPerFloat());
        bf_CartaColr    = aX_AsFloatBuffer( fl_CartaCors, getIt_BytesPerFloat());
        bf_CartaTexr    = aX_AsFloatBuffer( fl_CartaTexr, getIt_BytesPerFloat());
    }
    //Rutina que devuelve la matriz Buffer de los parametros pasados.
    public FloatBuffer aX_AsFloatBuffer(float[] fl_MatrizFloat, int it_BytesMatriz ) {
        // Allocate enough memory for a floatBuffer:
        FloatBuffer buffer = ByteBuffer.allocateDirect(fl_MatrizFloat.length *
                it_BytesMatriz).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Fill the buffer and rewind it:
        ((Buffer) buffer.put(fl_MatrizFloat)).position(0);
        // The buffer above holds length × it_BytesMatriz bytes, for example 36 × 4 = 144 bytes for
        // positions, in native byte order. The position is reset to 0 because put leaves it at the
        // end, where a read would otherwise start.
        return buffer;
    }
    //Setters y getters.
    public void setFtX(float x){
        ftX = x;
    }
    public float getFtX(){
        return ftX;
    }

    public void setBkX(float bcX){
        bkX = bcX;
    }
    public float getBkX(){
        return bkX;
    }

    public void setFtY(float y){
        ftY = y;
    }
    public float getFtY(){
        return ftY;
    }

    public void setBkY(float bcY){
        bkY = bcY;
    }
    public float getBkY(){
        return bkY;
    }

    public void setFtZ(float z){
        ftZ = z;
    }
    public float getFtZ(){
        return ftZ;
    }

    public void setBkZ(float bcZ){
        bkZ = bcZ;
    }
    public float getBkZ(){
        return bkZ;
    }

    /**
     * These return the arrays themselves, so a caller's edits change what the next
     * aX_CRTMDLCriaBuffers copies.
     */
    public float[] getFl_CartaVert() {
        return fl_CartaVert;
    }
    public float[] getFl_CartaNorm() {
        return fl_CartaNorm;
    }
    public float[] getFl_CartaCors() {
        return fl_CartaCors;
    }
    public float[] getFl_CartaTexr() {
        return fl_CartaTexr;
    }

    /**
     * Fixed constants: 4 bytes per float, and 3, 4, 3 and 2 components per vertex for position,
     * color, normal and texture.
     */
    public int getIt_BytesPerFloat() {
        return it_BytesPerFloat;
    }
    public int getIt_PosSize3() {
        return it_PosSize3;
    }
    public int getIt_ColrSize4() {
        return it_ColrSize4;
    }
    public int getIt_NormSize3() {
        return it_NormSize3;
    }
    public int getIt_TexrSize2() { return it_TexrSize2; }

    /**
     * These replace a buffer outright; the next aX_CRTMDLCriaBuffers call overwrites it again from
     * the arrays.
     */
    public void setBf_CartaVert(FloatBuffer bf_CartaVert) {
        this.bf_CartaVert = bf_CartaVert;
    }
    public FloatBuffer getBf_CartaVert() {
        return bf_CartaVert;
    }

    public void setBf_CartaColr(FloatBuffer bf_CartaColr) {
        this.bf_CartaColr = bf_CartaColr;
    }
    public FloatBuffer getBf_CartaColr() {
        return bf_CartaColr;
    }

    public void setBf_CartaNorm(FloatBuffer bf_CartaNorm) {
        this.bf_CartaNorm = bf_CartaNorm;
    }
    public FloatBuffer getBf_CartaNorm() {
        return bf_CartaNorm;
    }

    public void setBf_CartaTexr(FloatBuffer bf_CartaTexr) {
        this.bf_CartaTexr = bf_CartaTexr;
    }
    public FloatBuffer getBf_CartaTexr() {
        return bf_CartaTexr;
    }
}
