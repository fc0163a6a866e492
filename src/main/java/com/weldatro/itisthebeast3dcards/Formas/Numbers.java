/*
 * Draws one textured, lit card mesh with OpenGL ES 2.0. aX_CRTCriaShaderCartaTextura has to run
 * first, on a thread with a GL context, to build the shader program and load the texture.
 * aX_CRTDraw then sets culling and blending, looks up the shader locations again, and builds the
 * light and model matrices from the position and rotation-axis fields. It hands off to
 * aX_CRTDrawCarta, which sends the CartasModelo buffers, the MV and MVP matrices and the light
 * uniforms, then draws the triangles. The caller's model and scratch matrix arrays are overwritten
 * on every draw.
 */
package com.weldatro.itisthebeast3dcards.Formas;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.weldatro.itisthebeast3dcards.util.RawResourceReader;
import com.weldatro.itisthebeast3dcards.util.ShaderHelper;
import com.weldatro.itisthebeast3dcards.util.TextureHelper;

import java.nio.Buffer;

/**
 * Drawable number card. It owns a shader program, a texture and a CartasModelo mesh, and rebuilds
 * its own model matrix from fl_ModelX/Y/Z and the fl_Rot axis on every draw.
 */
public class Numbers implements Cloneable{

    /**
     * it_MudaCores picks the light colour at draw time: 1 selects fl_CorVerd, 2 selects
     * fl_CorAzul, and any other value keeps fl_Color as it is. The second constructor starts it at
     * -1.
     */
    int it_IValor, it_JValor, it_MudaCores;
    /**
     * When true, aX_CRTDraw turns on alpha blending with SRC_ALPHA / ONE_MINUS_SRC_ALPHA. When
     * false, it turns blending off, so a previous card's blend state does not carry over.
     */
    boolean bo_BlendPngPretaPraTransparente;
    private CartasModelo crtMdl;
    /**
     * infoSqr is cleared at the start of each draw, and toString returns it wrapped in a header.
     */
    String st_Name, st_Numero00a99, infoSqr;   

    /**
     * it_ProgramHandle and it_TextureHandle are set by aX_CRTCriaShaderCartaTextura, and
     * it_PosPointProgramHandle by aX_CRTCriaShadesCartaLuz. All three stay 0 until those run.
     */
    private int it_PosPointProgramHandle, it_ProgramHandle, it_TextureHandle;
    public int u_MVMatrixHandle, u_MVPMatrixHandle;   
    /**
     * These locations are refreshed from it_ProgramHandle on every draw. A name that is not active
     * in the shader yields -1, and GL ignores uploads to location -1.
     */
    private int u_TextureUniformHandle, a_PositionHandle, a_ColorHandle, a_NormalHandle, a_TexCoordHandle, 
    u_Light, u_Lght_AmbInt, u_Lght_DifInt, u_Lght_Color, u_Lght_Direct, u_Lght_Shini, u_Lght_SpeInt;

    /**
     * Rebuilt on each draw, and also read by aX_CRTDrawLight to place the light point.
     */
    private float[] fl_LightModelMatrix=new float[16];
    /**
     * The light sits at the model-space origin, so its world position ends up equal to the card
     * translation.
     */
    private final float[] fl_LightPosInModelSpace=new float[]{0.0f, 0.0f, 0.0f, 1.0f};
    private final float[] fl_LightPosInWorldSpace=new float[4];
    private final float[] fl_LightPosInEyeSpace=new float[4];        

    /**
     * The defaults place the card at (0,0,1) with rotation axis (0,1,0), so an untouched card is
     * turned 180 degrees about Y.
     */
    private float fl_ModelX=0,fl_ModelY=0,fl_ModelZ=1, fl_RotX=0,fl_RotY=1,fl_RotZ=0;
    /**
     * fl_Color is the array uploaded as u_Light.Color. aX_NMBPoeCorNumerosAzlouVrd can swap it to
     * reference fl_CorVerd or fl_CorAzul, whose components go above 1 and so brighten the lit
     * result.
     */
    float[] fl_Color = new float [] {1f,1f,1f}, fl_CorVerd=new float [] {1f,2f,2f}, fl_CorAzul=new float [] {2f,2f,4.5f};                      

    /**
     * Leaves crtMdl null, so setCrtMdl must be called before any draw.
     */
    public Numbers(){
        super();
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares crtMdl and every array field
     * (colours, light matrix) with this instance. If cloning were refused, the original itself
     * would be returned.
     */
    public Numbers getClone(){
        Numbers objTMP=null;
        try {
            objTMP=(Numbers) super.clone();
        } catch (CloneNotSupportedException e) {
            objTMP=this; 
        }
        return objTMP;
    }

    public void setSt_Numero00a99(String st_Numero00a99) {
        this.st_Numero00a99 = st_Numero00a99;
    }

    public String getSt_Numero00a99() {
        return st_Numero00a99;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array change the drawn colour.
     */
    public void setFl_Color(float[] fl_Color) {
        this.fl_Color = fl_Color;
    }

    public float[] getFl_Color() {
        return fl_Color;
    }
    /**
     * Writes into whichever array fl_Color currently references. That array may be fl_CorVerd,
     * fl_CorAzul or one shared with clones, and all of them see the change.
     */
    public void setFl_Color(float fl_Color0, float fl_Color1, float fl_Color2) {
        this.fl_Color[0] = fl_Color0;
        this.fl_Color[1] = fl_Color1;
        this.fl_Color[2] = fl_Color2;
    }        

    public void setIt_MudaCores(int it_MudaCores) {
        this.it_MudaCores = it_MudaCores;
    }

    public int getIt_MudaCores() {
        return it_MudaCores;
    }  

    /**
     * Builds the card mesh from bo_Carta. Blending starts off and it_MudaCores starts at -1, which
     * keeps the white default colour.
     */
    public Numbers(boolean bo_Carta, String st_Name, String st_Numero00a99){
        super();
        crtMdl=new CartasModelo(bo_Carta);
        infoSqr="";
        this.st_Name = st_Name;  
        this.st_Numero00a99 = st_Numero00a99;
        this.bo_BlendPngPretaPraTransparente = false;
        this.it_MudaCores=-1;
    }

    @Override
    public String toString() {            
        return aX_SqrInfo();
    }    

    public String aX_SqrInfo() {            
        return "\t NMB:\n"+infoSqr+"\n\n";
    }

    public void aX_CRTDraw(float[] fl_ViewMatrix, float[] fl_ModelMatrix,
            float[] fl_ProjectionMatrix, float[] fl_Matrix){
        infoSqr=""; 
        // Back-face culling is enabled, so only the side whose triangle winding faces the camera
        // is rasterised.
        GLES20.glEnable(GLES20.GL_CULL_FACE); 
        if(bo_BlendPngPretaPraTransparente){                   
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }else{
            GLES20.glDisable(GLES20.GL_BLEND);}
        GLES20.glUseProgram(it_ProgramHandle);                 
        // Locations are queried after glUseProgram on every draw, so they always match the program
        // now in it_ProgramHandle.
        aX_CRTGetAttribAndUniformLocation();
        // The texture is bound to unit 0, and u_Texture is set to 0 so the sampler reads that
        // unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0); 
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it_TextureHandle);         
        GLES20.glUniform1i(u_TextureUniformHandle, 0);                                   
        // Example: with the defaults (0,0,1), the translation moves the origin light to (0,0,1,1).
        // The 180-degree rotation about (1,1.5,0) then leaves that origin point where it is, so
        // the world light position is (0,0,1,1). It is then transformed by the view matrix.
        Matrix.setIdentityM(fl_LightModelMatrix, 0);
        Matrix.translateM(fl_LightModelMatrix, 0, fl_ModelX, fl_ModelY, fl_ModelZ);   
        Matrix.rotateM(fl_LightModelMatrix, 0, 180f, 1f, 1.5f, 0f);                                 
        Matrix.multiplyMV(fl_LightPosInWorldSpace, 0, fl_LightModelMatrix, 0, fl_LightPosInModelSpace, 0);
        Matrix.multiplyMV(fl_LightPosInEyeSpace, 0, fl_ViewMatrix, 0, fl_LightPosInWorldSpace, 0);        
        // The caller's fl_ModelMatrix is reset and rebuilt here, so any value it held before the
        // call is lost.
        Matrix.setIdentityM(fl_ModelMatrix, 0);
        Matrix.translateM(fl_ModelMatrix, 0, fl_ModelX, fl_ModelY, fl_ModelZ); 
        // rotateM normalises the axis, so only the direction of (fl_RotX, fl_RotY, fl_RotZ)
        // matters, not its length.
        Matrix.rotateM(fl_ModelMatrix, 0, 180f, fl_RotX, fl_RotY, fl_RotZ);          
        // The scale is applied last, in model space. A mesh spanning 2 units in X and Y comes out
        // 0.5 wide and 0.6 tall.
        Matrix.scaleM(fl_ModelMatrix, 0, 0.25f, 0.3f, 0.3f);        
        aX_CRTDrawCarta(fl_ViewMatrix, fl_ModelMatrix, fl_ProjectionMatrix, fl_Matrix);
    }   
    
    private void aX_CRTDrawCarta(float[] fl_ViewMatrix, float[] fl_ModelMatrix, float[] fl_ProjectionMatrix, float[] fl_Matrix) {                        
        ((Buffer) crtMdl.getBf_CartaVert()).position(0);                
        ((Buffer) crtMdl.getBf_CartaColr()).position(0);                
        ((Buffer) crtMdl.getBf_CartaNorm()).position(0);                
        ((Buffer) crtMdl.getBf_CartaTexr()).position(0);                                
        // The buffers were just rewound to position 0, so each attribute reads from its first
        // element. A stride of 0 means tightly packed components.
        GLES20.glVertexAttribPointer(a_PositionHandle, crtMdl.getIt_PosSize3(), GLES20.GL_FLOAT, false, 0, crtMdl.getBf_CartaVert());        
        GLES20.glVertexAttribPointer(a_ColorHandle, crtMdl.getIt_ColrSize4(), GLES20.GL_FLOAT, false, 0, crtMdl.getBf_CartaColr()); 
        GLES20.glVertexAttribPointer(a_NormalHandle, crtMdl.getIt_NormSize3(), GLES20.GL_FLOAT, false, 0, crtMdl.getBf_CartaNorm());
        GLES20.glVertexAttribPointer(a_TexCoordHandle, crtMdl.getIt_TexrSize2(), GLES20.GL_FLOAT, false, 0, crtMdl.getBf_CartaTexr());
        GLES20.glEnableVertexAttribArray(a_PositionHandle);
        GLES20.glEnableVertexAttribArray(a_ColorHandle);                                
        GLES20.glEnableVertexAttribArray(a_NormalHandle);
        GLES20.glEnableVertexAttribArray(a_TexCoordHandle);                                             
        // The first product, View×Model, is uploaded as u_MVMatrix. The same array is then reused
        // to form Projection×View×Model for u_MVPMatrix, so the order of these four calls matters.
        Matrix.multiplyMM(fl_Matrix, 0, fl_ViewMatrix, 0, fl_ModelMatrix, 0);        
        GLES20.glUniformMatrix4fv(u_MVMatrixHandle, 1, false, fl_Matrix, 0); 
        Matrix.multiplyMM(fl_Matrix, 0, fl_ProjectionMatrix, 0, fl_Matrix, 0);
        GLES20.glUniformMatrix4fv(u_MVPMatrixHandle, 1, false, fl_Matrix, 0);
        // The colour is chosen before upload, so a change to it_MudaCores takes effect on the next
        // draw.
        aX_NMBPoeCorNumerosAzlouVrd();        
        GLES20.glUniform3f(u_Lght_Color, fl_Color[0],fl_Color[1],fl_Color[2]);                        
        // The ambient, diffuse, direction, specular and shininess values are fixed per draw. Only
        // the colour varies between cards.
        GLES20.glUniform1f(u_Lght_AmbInt, 0.1f);
        GLES20.glUniform1f(u_Lght_DifInt, 0.7f);
        GLES20.glUniform3f(u_Lght_Direct, -1f, 0.8f, 0.0f);
        GLES20.glUniform1f(u_Lght_SpeInt, 1.0f);
        GLES20.glUniform1f(u_Lght_Shini, 0.5f);
        // Vertex count is the float count divided by the position size. For example, 18 floats at
        // 3 per vertex give 6 vertices, which is two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, crtMdl.getFl_CartaVert().length / crtMdl.getIt_PosSize3()); 
    }

    /**
     * With it_MudaCores at 1 or 2 this repoints fl_Color at the shared field array. Setting it
     * back to another value does not restore the previous array.
     */
    public void aX_NMBPoeCorNumerosAzlouVrd() {
        if(it_MudaCores==1){                            
            fl_Color=fl_CorVerd;
        }else if(it_MudaCores==2){                            
            fl_Color=fl_CorAzul;
        }   
    }     

    /**
     * Light uniforms are looked up as struct members ("u_Light.Color" and so on), which is how
     * GLSL exposes struct uniform fields.
     */
    private void aX_CRTGetAttribAndUniformLocation() {
        u_MVPMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_MVPMatrix");
        u_MVMatrixHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_MVMatrix");        
        u_Light = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light");          
        u_Lght_Color = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Color");
        u_Lght_AmbInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.AmbientIntensity");
        u_Lght_DifInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.DiffuseIntensity");
        u_Lght_Direct = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Direction");
        u_Lght_SpeInt = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.SpecularIntensity");
        u_Lght_Shini = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Light.Shininess");
        u_TextureUniformHandle = GLES20.glGetUniformLocation(it_ProgramHandle, "u_Texture");        
        a_PositionHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Position");   
        a_ColorHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Color");
        a_NormalHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_Normal");
        a_TexCoordHandle = GLES20.glGetAttribLocation(it_ProgramHandle, "a_TexCoordinate");                        
    }

    /**
     * glUniform writes to the program that is current. The shader must therefore be in use, and
     * aX_CRTDraw overwrites these values with its own on each draw.
     */
    void uLightDados(){
        setUniformf("u_Light.Color", 0.0f, 0.5f, 1.0f);
        setUniformf("u_Light.AmbientIntensity", 0.1f);      
        setUniformf("u_Light.DiffuseIntensity", 0.7f);      
        setUniformf("u_Light.Direction", 0.0f, 1.0f, -1.0f);
        setUniformf("u_Light.SpecularIntensity", 2.0f);
        setUniformf("u_Light.Shininess", 10.0f);        
    }   

    public void setUniformf(String name, float value) {        
        GLES20.glUniform1f(fetchUniformLocation(name), value);
    }

    public void setUniformf(String name, float x, float y, float z) {        
        GLES20.glUniform3f(fetchUniformLocation(name), x, y, z);
    }    

    /**
     * The location is looked up by name on every call, with no caching.
     */
    private int fetchUniformLocation(String name) {        
        return GLES20.glGetUniformLocation(it_ProgramHandle, name);
    }  

    /**
     * Draws one point at the light position with the point program, using the fl_LightModelMatrix
     * left by the last aX_CRTDraw.
     */
    private void aX_CRTDrawLight(float[] fl_ViewMatrix, float[] fl_ModelMatrix, float[] fl_ProjectionMatrix, float[] fl_Matrix) {         
        int pointMVPMatrixHandle = GLES20.glGetUniformLocation (it_PosPointProgramHandle, "u_MVPMatrix");
        int pointPositionHandle = GLES20.glGetAttribLocation  (it_PosPointProgramHandle, "a_Position");                
        // The attribute array is disabled, so the constant value set by glVertexAttrib3f is used
        // for the single vertex.
        GLES20.glVertexAttrib3f(pointPositionHandle, fl_LightPosInModelSpace[0], fl_LightPosInModelSpace[1], fl_LightPosInModelSpace[2]);
        GLES20.glDisableVertexAttribArray(pointPositionHandle);            
        // MVP is computed as Projection×View×LightModel, in place in fl_Matrix.
        Matrix.multiplyMM(fl_Matrix, 0, fl_ViewMatrix, 0, fl_LightModelMatrix, 0);
        Matrix.multiplyMM(fl_Matrix, 0, fl_ProjectionMatrix, 0, fl_Matrix, 0);
        GLES20.glUniformMatrix4fv(pointMVPMatrixHandle, 1, false, fl_Matrix, 0);        
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, 1);
    }

    /**
     * Reads the GLSL sources from raw resources, compiles both stages and links them with the
     * given attribute names into it_ProgramHandle. Drawing depends on this having run.
     */
    public void aX_CRTCriaShaderCartaTextura(Context tlContext, int it_LoadRawShaderTextura, int it_LoadRawVertexShader, 
    int it_LoadRawFragmentShader, String[] st_AtributosTextura) {

    String st_VertexShader = getVertexShader(tlContext, it_LoadRawVertexShader);                
    String st_FragmentShader = getFragmentShader(tlContext, it_LoadRawFragmentShader);                
    int it_VertexShaderHandle = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, st_VertexShader);        
    int it_FragmentShaderHandle = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, st_FragmentShader);        
    it_ProgramHandle = ShaderHelper.createAndLinkProgram(it_VertexShaderHandle, it_FragmentShaderHandle, st_AtributosTextura);        
    // A texture id of -1 skips loading, leaving it_TextureHandle at its previous value (0 on a new
    // instance).
    if (it_LoadRawShaderTextura != -1) {               
        it_TextureHandle = TextureHelper.loadTexture(tlContext, it_LoadRawShaderTextura);
    }        

 }            

    /**
     * Builds the point program used by aX_CRTDrawLight, following the same read, compile and link
     * sequence as the card shader.
     */
    public void aX_CRTCriaShadesCartaLuz(Context tlContext, int it_LoadRawVertexPointShader, int it_LoadRawFragmentPointShader, String[] st_AtributosPonto) {                

    String st_VertexPointShader = getVertexShader(tlContext, it_LoadRawVertexPointShader);            
    String st_FragmentPointShader = getFragmentShader(tlContext, it_LoadRawFragmentPointShader);            
    int it_VertexPointShaderHandle = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, st_VertexPointShader);        
    int it_FragmentPointShaderHandle = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, st_FragmentPointShader);        
    it_PosPointProgramHandle = ShaderHelper.createAndLinkProgram(it_VertexPointShaderHandle, it_FragmentPointShaderHandle, st_AtributosPonto);        

 }          

    /**
     * Returns the whole text of the raw resource as the shader source.
     */
    protected String getVertexShader(Context tlContext, int it_VertexShaderReso){
     return RawResourceReader.readTextFileFromRawResource(tlContext, it_VertexShaderReso);
 }    

    protected String getFragmentShader(Context tlContext, int it_FragmentShaderReso){
     return RawResourceReader.readTextFileFromRawResource(tlContext, it_FragmentShaderReso);
 }    

    public void setBo_BlendPngPretaPraTransparente(boolean bo_BlendPngPretaPraTransparente) {
        this.bo_BlendPngPretaPraTransparente = bo_BlendPngPretaPraTransparente;
    }

    public boolean isBo_BlendPngPretaPraTransparente() {
        return bo_BlendPngPretaPraTransparente;
    }

    public void setSt_Name(String st_Name) {
        this.st_Name = st_Name;
    }

    public String getSt_Name() {
        return st_Name;
    }  

    public void setIt_IValor(int it_IValor) {
        this.it_IValor = it_IValor;
    }

    public int getIt_IValor() {
        return it_IValor;
    }

    public void setIt_JValor(int it_JValor) {
        this.it_JValor = it_JValor;
    }

    public int getIt_JValor() {
        return it_JValor;
    }

    public void setCrtMdl(CartasModelo crtMdl) {
        this.crtMdl = crtMdl;
    }

    public CartasModelo getCrtMdl() {
        return crtMdl;
    }  

    public void setFl_ModelX(float fl_ModelX) {
        this.fl_ModelX = fl_ModelX;
    }

    public float getFl_ModelX() {
        return fl_ModelX;
    }

    public void setFl_ModelY(float fl_ModelY) {
        this.fl_ModelY = fl_ModelY;
    }

    public float getFl_ModelY() {
        return fl_ModelY;
    }

    public void setFl_ModelZ(float fl_ModelZ) {
        this.fl_ModelZ = fl_ModelZ;
    }

    public float getFl_ModelZ() {
        return fl_ModelZ;
    }

    public void setFl_RotX(float fl_RotX) {
        this.fl_RotX = fl_RotX;
    }

    public float getFl_RotX() {
        return fl_RotX;
    }

    public void setFl_RotY(float fl_RotY) {
        this.fl_RotY = fl_RotY;
    }

    public float getFl_RotY() {
        return fl_RotY;
    }

    public void setFl_RotZ(float fl_RotZ) {
        this.fl_RotZ = fl_RotZ;
    }

    public float getFl_RotZ() {
        return fl_RotZ;
    }

}
