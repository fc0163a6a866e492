#version 100
// The cube: the texture times its colour, lit by a point light given in eye space.
precision mediump float;

uniform vec3 u_LightPos;
uniform sampler2D u_Texture;

varying vec3 v_Position;
varying vec4 v_Color;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;

void main()
{
    vec3 toLight = u_LightPos - v_Position;
    float distance = length(toLight);
    float diffuse = 0.0;
    if (distance > 0.0)
    {
        diffuse = max(dot(normalize(v_Normal), toLight / distance), 0.0);
        diffuse = diffuse / (1.0 + 0.1 * distance);
    }
    // Ambient light keeps the faces turned away from the light visible.
    diffuse = diffuse + 0.3;
    gl_FragColor = v_Color * diffuse * texture2D(u_Texture, v_TexCoordinate);
}
