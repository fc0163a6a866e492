package com.weldatro.itisthebeast3dcards;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;

import com.weldatro.itisthebeast3dcards.util.ShaderHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One cell of the table: a flat coloured quad in the plane of its position (z = -1 on the
 * table), that the cards sit in front of. It keeps its home position (posXYZ) and its current one,
 * and tells by ray picking whether a touch falls on it. Built on the GL thread, since its program
 * is compiled in the constructor.
 */
public class Square {

    /**
     * Half width and half height: the card (0.43 x 0.47 at z = -0.61) seen in the plane z = -1.
     */
    static final float FL_MEIA_LARGURA = 0.46f;
    static final float FL_MEIA_ALTURA = 0.50f;

    private static final String ST_VERTEX_SHADER =
            "uniform mat4 u_MVPMatrix;\n" +
            "attribute vec4 a_Position;\n" +
            "void main() {\n" +
            "    gl_Position = u_MVPMatrix * a_Position;\n" +
            "}\n";

    private static final String ST_FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform vec4 u_Color;\n" +
            "void main() {\n" +
            "    gl_FragColor = u_Color;\n" +
            "}\n";

    // Counter-clockwise seen from +z, so culling keeps the face turned to the eye.
    private static final float[] FL_QUAD = {
            -FL_MEIA_LARGURA, -FL_MEIA_ALTURA, 0f,
             FL_MEIA_LARGURA, -FL_MEIA_ALTURA, 0f,
             FL_MEIA_LARGURA,  FL_MEIA_ALTURA, 0f,
            -FL_MEIA_LARGURA,  FL_MEIA_ALTURA, 0f};

    private final FloatBuffer bf_Quad;
    private final int it_ProgramHandle;
    private final float[] fl_Color;
    private final float[] fl_Position;
    private float[] posXYZ;
    private final float[] fl_ModelMatrix = new float[16];
    private final float[] fl_MVPMatrix = new float[16];

    String st_Name;
    String infoSqr = "";
    int it_IValor, it_JValor;

    public Square(String st_Name, float[] rgba, float[] xyz) {
        this.st_Name = st_Name;
        this.fl_Color = rgba.clone();
        this.fl_Position = xyz.clone();
        this.posXYZ = xyz.clone();

        bf_Quad = ByteBuffer.allocateDirect(FL_QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) bf_Quad.put(FL_QUAD)).position(0);

        it_ProgramHandle = ShaderHelper.createAndLinkProgram(
                ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, ST_VERTEX_SHADER),
                ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, ST_FRAGMENT_SHADER),
                new String[]{"a_Position"});
    }

    @Override
    public String toString() {
        return "\t SQR:\n" + st_Name + infoSqr + "\n\n";
    }

    /**
     * Projection first, then view, as MyRenderer passes them.
     */
    public void draw(float[] projMatrix, float[] viewMatrix) {
        GLES20.glUseProgram(it_ProgramHandle);
        int u_MVPMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_MVPMatrix");
        int u_ColorHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Color");
        int a_PositionHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Position");

        Matrix.setIdentityM(fl_ModelMatrix, 0);
        Matrix.translateM(fl_ModelMatrix, 0, fl_Position[0], fl_Position[1], fl_Position[2]);
        Matrix.multiplyMM(fl_MVPMatrix, 0, viewMatrix, 0, fl_ModelMatrix, 0);
        Matrix.multiplyMM(fl_MVPMatrix, 0, projMatrix, 0, fl_MVPMatrix, 0);

        bf_Quad.position(0);
        GLES20.glVertexAttribPointer(a_PositionHandle, 3, GLES20.GL_FLOAT, false, 0, bf_Quad);
        GLES20.glEnableVertexAttribArray(a_PositionHandle);
        GLES20.glUniformMatrix4fv(u_MVPMatrixHandle, 1, false, fl_MVPMatrix, 0);
        GLES20.glUniform4fv(u_ColorHandle, 1, fl_Color, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * Casts the ray of a touch (rx, ry in view pixels, y growing downward) from the near to the
     * far plane and meets the square's plane. On a hit inside the quad the square takes the cell
     * (i, j) it stands for; on a miss it_IValor and it_JValor keep their values.
     */
    public void rayPicking(int i, int j, int viewWidth, int viewHeight, float rx, float ry,
                           float[] viewMatrix, float[] projMatrix) {
        int[] viewport = {0, 0, viewWidth, viewHeight};
        float[] near = new float[4];
        float[] far = new float[4];
        float winY = viewHeight - ry;
        GLU.gluUnProject(rx, winY, 0f, viewMatrix, 0, projMatrix, 0, viewport, 0, near, 0);
        GLU.gluUnProject(rx, winY, 1f, viewMatrix, 0, projMatrix, 0, viewport, 0, far, 0);
        for (int c = 0; c < 3; c++) {
            near[c] /= near[3];
            far[c] /= far[3];
        }
        float dz = far[2] - near[2];
        if (dz == 0f) {
            return;
        }
        float t = (fl_Position[2] - near[2]) / dz;
        float x = near[0] + t * (far[0] - near[0]);
        float y = near[1] + t * (far[1] - near[1]);
        if (Math.abs(x - fl_Position[0]) <= FL_MEIA_LARGURA && Math.abs(y - fl_Position[1]) <= FL_MEIA_ALTURA) {
            it_IValor = i;
            it_JValor = j;
            infoSqr += "\n hit i_" + i + " j_" + j + " x_" + x + " y_" + y;
        }
    }

    /**
     * Moves the square along x only. Every caller passes 0 as the second value, and the rows keep
     * their y and their plane.
     */
    public void setPositionXYZ(float x, float fl_Segundo) {
        fl_Position[0] = x;
    }

    /**
     * The current position, which setPositionXYZ moves.
     */
    public float[] getPosition() { return fl_Position; }

    public void setPosXYZ(float[] posXYZ) { this.posXYZ = posXYZ; }
    public float[] getPosXYZ() { return posXYZ; }

    public void setInfoSqr(String infoSqr) { this.infoSqr = infoSqr; }

    public void setIt_IValor(int it_IValor) { this.it_IValor = it_IValor; }
    public int getIt_IValor() { return it_IValor; }

    public void setIt_JValor(int it_JValor) { this.it_JValor = it_JValor; }
    public int getIt_JValor() { return it_JValor; }
}
