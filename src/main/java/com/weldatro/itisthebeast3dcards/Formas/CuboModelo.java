package com.weldatro.itisthebeast3dcards.Formas;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The cube as six faces of two triangles each, 36 vertices wound counter-clockwise seen from
 * outside. Face k (front, right, back, left, top, bottom) takes cell k of the 3x2 texture atlas:
 * S 0-0.33, 0.34-0.66 or 0.67-1 by column, T 0-0.5 (top row) or 0.5-1 by row.
 */
public class CuboModelo {

    private final int   it_BytesPerFloat    = 4;    // Tamaño en bytes de una variable tipo float.
    private final int   it_PosSize3         = 3;    // Tamaño por cada columna, o atributo, de la matriz posición.
    private final int   it_ColrSize4        = 4;    // Tamaño por cada columna, o atributo, de la matriz color.
    private final int   it_NormSize3        = 3;
    private final int   it_TexrSize2        = 2;

    // Esquinas de cada cara, en sentido antihorario vistas desde fuera: abajo-izq, abajo-der,
    // arriba-der, arriba-izq.
    private static final float[][] FL_CARAS = {
            {-1,-1, 1,   1,-1, 1,   1, 1, 1,  -1, 1, 1},   // frente
            { 1,-1, 1,   1,-1,-1,   1, 1,-1,   1, 1, 1},   // derecha
            { 1,-1,-1,  -1,-1,-1,  -1, 1,-1,   1, 1,-1},   // atrás
            {-1,-1,-1,  -1,-1, 1,  -1, 1, 1,  -1, 1,-1},   // izquierda
            {-1, 1, 1,   1, 1, 1,   1, 1,-1,  -1, 1,-1},   // arriba
            {-1,-1,-1,   1,-1,-1,   1,-1, 1,  -1,-1, 1}};  // abajo
    private static final float[][] FL_NORMALES = {{0,0,1}, {1,0,0}, {0,0,-1}, {-1,0,0}, {0,1,0}, {0,-1,0}};
    private static final float[] FL_S = {0.0f, 0.33f, 0.34f, 0.66f, 0.67f, 1.0f};
    // Dos triángulos por cara: esquinas 0-1-2 y 0-2-3.
    private static final int[] IT_ORDEN = {0, 1, 2, 0, 2, 3};

    private final float[] fl_CuboVert = new float[36 * 3];
    private final float[] fl_CuboColr = new float[36 * 4];
    private final float[] fl_CuboNorm = new float[36 * 3];
    private final float[] fl_CuboTexr = new float[36 * 2];

    // Matrices Buffer de flotantes.
    private FloatBuffer bf_CuboVert;
    private FloatBuffer bf_CuboColr;
    private FloatBuffer bf_CuboNorm;
    private FloatBuffer bf_CuboTexr;

    public CuboModelo() {
        int v = 0;
        for (int k = 0; k < 6; k++) {
            float s0 = FL_S[(k % 3) * 2], s1 = FL_S[(k % 3) * 2 + 1];
            float t0 = (k / 3) * 0.5f, t1 = t0 + 0.5f;
            // Abajo-izq, abajo-der, arriba-der, arriba-izq; T crece hacia abajo en la imagen.
            float[] st = {s0, t1, s1, t1, s1, t0, s0, t0};
            for (int e : IT_ORDEN) {
                for (int c = 0; c < 3; c++) {
                    fl_CuboVert[v * 3 + c] = FL_CARAS[k][e * 3 + c];
                    fl_CuboNorm[v * 3 + c] = FL_NORMALES[k][c];
                }
                // Blanco, para que la textura muestre sus colores.
                for (int c = 0; c < 4; c++) {
                    fl_CuboColr[v * 4 + c] = 1.0f;
                }
                fl_CuboTexr[v * 2] = st[e * 2];
                fl_CuboTexr[v * 2 + 1] = st[e * 2 + 1];
                v++;
            }
        }
    }

    //Creación de los buffers para el Cubo.
    public void aX_CBMDLCriaBuffers() {
        bf_CuboVert = aX_AsFloatBuffer(fl_CuboVert, it_BytesPerFloat);
        bf_CuboColr = aX_AsFloatBuffer(fl_CuboColr, it_BytesPerFloat);
        bf_CuboNorm = aX_AsFloatBuffer(fl_CuboNorm, it_BytesPerFloat);
        bf_CuboTexr = aX_AsFloatBuffer(fl_CuboTexr, it_BytesPerFloat);
    }

    //Rutina que devuelve la matriz Buffer de los parametros pasados.
    private FloatBuffer aX_AsFloatBuffer(float[] fl_MatrizFloat, int it_BytesMatriz) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(fl_MatrizFloat.length *
                it_BytesMatriz).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) buffer.put(fl_MatrizFloat)).position(0);
        return buffer;
    }

    public float[] getCubePositionData() { return fl_CuboVert; }

    public FloatBuffer getBf_CuboVert() { return bf_CuboVert; }
    public FloatBuffer getBf_CuboColr() { return bf_CuboColr; }
    public FloatBuffer getBf_CuboNorm() { return bf_CuboNorm; }
    public FloatBuffer getBf_CuboTexr() { return bf_CuboTexr; }

    public int getIt_PosSize3() { return it_PosSize3; }
    public int getIt_ColrSize4() { return it_ColrSize4; }
    public int getIt_NormSize3() { return it_NormSize3; }
    public int getIt_TexrSize2() { return it_TexrSize2; }
}
